/*
 * Reads the Authorization header of the request bound to the current thread and turns its token
 * into an ErpTokenInfo. getJWTTokenUser strips a seven-character scheme prefix and reads named
 * claims through the auth0 JWT decoder. getTokenUser Base64-decodes the second dot-separated
 * segment and maps that JSON onto ErpTokenInfo. Both methods swallow every failure and return an
 * object instead of throwing, so callers see missing identity as null fields.
 */
package jzt.erp.middleware.common.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.jzt.wotu.YvanUtil;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;

import jzt.erp.middleware.common.entity.ErpTokenInfo;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class ErpTokenUtil {

    private final static Logger log = LoggerFactory.getLogger(ErpTokenUtil.class);

    private static final String publicKeyString = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzZiS8zQkezxWIKl5qrK7zxdj7tUjrQ6dgNBguuQNdKd6Mv/bWSL6WKMLHbGfhBck+TbLslQgcFEkYOuil4GieQIagBeRMZ6OZ4VvQHG/ald6M7dCxSgYeDLz0XZsfyDK+1H4GqqxfXMUufX8/U7Bwzq4RVvjxcpDfRRGpRHVrywAedr5WHspmhiSYTWmH/54R3DbE9MW0CYnlczLZ7sXQFxiqoCa7mDSKEt0z8IetQsuGNgxhneDtdATck4uqVoG/cSmz2dm/MK0nVacDn27kA+XxDD6ZTHgIma0rlTWuFHcICV9N1W2GlAiUf4AOvo800PuoRqaZZz0WMWxJrKyRQIDAQAB";
    private static final String privateKeyString = "<PRIVATE_KEY_PLACEHOLDER>";

    /**
     * Returns null after printing the stack trace when the bytes are not a valid X.509 RSA key.
     * Malformed Base64 throws IllegalArgumentException from the decoder, and that exception is not
     * caught.
     */
    private static PublicKey strToPublicKey(String publicKeyString) {
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyString));
            // RSA算法
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // 取公钥匙对象
            publicKey = keyFactory.generatePublic(publicKeySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    private static PrivateKey strToPrivateKey(String privateKeyString) {
        PrivateKey privateKey = null;
        try {
            byte[] keyBytes = Base64.getDecoder().decode(privateKeyString);
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    /**
     * 得到当前的用户信息
     */
    public static ErpTokenInfo getJWTTokenUser() {
        // Created before the try so the catch can return it. A failure after some setters have run
        // returns those values, with the rest still null.
        ErpTokenInfo erpTokenInfo = new ErpTokenInfo();
        try {
            // Outside a request thread, getRequestAttributes returns null and this line throws,
            // which the catch turns into an empty result.
            HttpServletRequest httpServletRequest = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
            String authorization = httpServletRequest.getHeader("Authorization");

            // Drops the first seven characters, so "Bearer abc.def.ghi" becomes "abc.def.ghi". A
            // missing header, or one shorter than seven characters, throws and ends in the catch.
            authorization = authorization.substring(7);
            DecodedJWT jwt = JWT.decode(authorization);
            erpTokenInfo.setUserId(jwt.getClaim("sub").asString());
            erpTokenInfo.setStaffNo(jwt.getClaim("preferred_username").asString());
            // Claim names are matched exactly, so the staff, login, branch and role claims must
            // use these capitalized keys. userName is never filled on this path.
            erpTokenInfo.setStaffName(jwt.getClaim("StaffName").asString());
            erpTokenInfo.setStaffId(jwt.getClaim("StaffId").asString());
            erpTokenInfo.setLoginKey(jwt.getClaim("LoginKey").asString());
            erpTokenInfo.setBranchId(jwt.getClaim("BranchId").asString());
            erpTokenInfo.setRole(jwt.getClaim("Role").asString());
            erpTokenInfo.setRoleName(jwt.getClaim("RoleName").asList(String.class));
            erpTokenInfo.setClientId(jwt.getClaim("client_id").asString());
            return erpTokenInfo;
        } catch (Throwable ex) {
            return erpTokenInfo;
        }
    }

    /**
     * 根据传过来的token获取用户信息,token须为以.分隔的至少三段的格式,取第二段解析
     */
    public static ErpTokenInfo getTokenUser() {
        try {
            HttpServletRequest httpServletRequest = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
            String authorization = httpServletRequest.getHeader("Authorization");
            if (StringUtils.isBlank(authorization)) {
                return new ErpTokenInfo();
            }
            // The dot is escaped because split takes a regex. For "Bearer aaa.bbb.ccc" the parts
            // are "Bearer aaa", "bbb" and "ccc". The prefix stays in part 0, which is never read,
            // so part 1 is the payload.
            String[] auths = authorization.split("\\.");
            if (auths.length > 2) {
                // The commons-codec decoder also accepts the URL-safe alphabet and the missing
                // padding used in token segments.
                return (ErpTokenInfo) YvanUtil.jsonToObj(new String(org.apache.commons.codec.binary.Base64.decodeBase64(auths[1]), StandardCharsets.UTF_8), ErpTokenInfo.class);
            }
            return new ErpTokenInfo();
        } catch (Throwable ex) {
            // Any failure, including bad Base64 or bad JSON, returns a new empty object, so unlike
            // getJWTTokenUser this path never returns partly set fields after a failure.
            return new ErpTokenInfo();
        }
    }

}
