/*
 * Runs ErpTokenUtil's two user lookups outside a server by binding a mock request, then prints
 * each result as JSON so they can be compared.
 */
package jzt.erp.middleware.common.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import jzt.erp.middleware.common.util.ErpTokenUtil;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 示例: 以命令行传入的token模拟一次web请求, 打印两种方式取得的用户信息
 */
public class ErpTokenExample {

    public static void main(String[] args) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // args[0] is the bare token, and running with no argument throws
        // ArrayIndexOutOfBoundsException.
        request.addHeader("Authorization", "Bearer " + args[0]);
        // Binds the request to the current thread so the static calls below treat it as the active
        // request.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));

        ObjectMapper mapper = new ObjectMapper();
        System.out.println("getJWTTokenUser: " + mapper.writeValueAsString(ErpTokenUtil.getJWTTokenUser()));
        System.out.println("getTokenUser:    " + mapper.writeValueAsString(ErpTokenUtil.getTokenUser()));
    }
}
