/*
 * Checks that ErpTokenUtil's two readers, getJWTTokenUser and getTokenUser, build the same user
 * from the Authorization header of the request bound to the current thread. One signed token
 * carries every claim, and assertUser checks each mapped field. The last test checks that a
 * missing header, or a token without its signature, gives a user with a null id instead of
 * failing.
 */
package jzt.erp.middleware.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.util.Arrays;
import java.util.Date;

import jzt.erp.middleware.common.entity.ErpTokenInfo;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class ErpTokenUtilTest {

    /**
     * Expires one hour after the class loads, so it stays valid while the tests run.
     */
    private static final String TOKEN = JWT.create()
            .withSubject("user-1")
            .withIssuer("erp-auth")
            .withExpiresAt(new Date(System.currentTimeMillis() + 3600_000))
            .withClaim("preferred_username", "S0001")
            .withClaim("StaffName", "张三")
            .withClaim("StaffId", "42")
            .withClaim("LoginKey", "login-key")
            .withClaim("BranchId", "FDG")
            .withClaim("Role", "admin")
            .withClaim("RoleName", Arrays.asList("管理员", "buyer"))
            .withClaim("client_id", "erp-web")
            .sign(Algorithm.HMAC256("test-secret"));

    /**
     * A null authorization binds a request with no Authorization header at all.
     */
    private static void bindRequest(String authorization) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (authorization != null) {
            request.addHeader("Authorization", authorization);
        }
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    private static void assertUser(ErpTokenInfo user) {
        assertEquals("user-1", user.getUserId());
        assertEquals("S0001", user.getStaffNo());
        assertEquals("张三", user.getStaffName());
        assertEquals("42", user.getStaffId());
        assertEquals("login-key", user.getLoginKey());
        assertEquals("FDG", user.getBranchId());
        assertEquals("admin", user.getRole());
        // RoleName is an array claim and must come back as a list in the same order.
        assertEquals(Arrays.asList("管理员", "buyer"), user.getRoleName());
        assertEquals("erp-web", user.getClientId());
    }

    @AfterEach
    void unbind() {
        // Clears the thread-bound request so one test's header cannot reach the next test.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void jwtTokenUserIsReadClaimByClaim() {
        bindRequest("Bearer " + TOKEN);
        assertUser(ErpTokenUtil.getJWTTokenUser());
    }

    @Test
    void tokenUserIsParsedFromThePayloadSegment() {
        bindRequest("Bearer " + TOKEN);
        assertUser(ErpTokenUtil.getTokenUser());
    }

    @Test
    void missingOrShortTokenGivesAnEmptyUser() {
        bindRequest(null);
        assertNull(ErpTokenUtil.getJWTTokenUser().getUserId());
        assertNull(ErpTokenUtil.getTokenUser().getUserId());

        // Drops the signature segment, leaving only header.payload; only getTokenUser is checked
        // against this shorter token.
        bindRequest("Bearer " + TOKEN.substring(0, TOKEN.lastIndexOf('.')));
        assertNull(ErpTokenUtil.getTokenUser().getUserId());
    }
}
