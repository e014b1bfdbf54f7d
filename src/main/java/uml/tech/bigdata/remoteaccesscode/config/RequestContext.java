/*
 * Builds a HeaderInfo for the current request from its rootOrgId and userId headers; Spring
 * resolves the injected request to the one in progress on each call.
 */
package uml.tech.bigdata.remoteaccesscode.config;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.remoteaccesscode.pojo.param.HeaderInfo;

/**
 * 请求上下文，从当前请求头读取机构和用户信息
 */
@Component
public class RequestContext {

    private final HttpServletRequest request;

    public RequestContext(HttpServletRequest request) {
        this.request = request;
    }

    public HeaderInfo get() {
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.setRootOrgId(toLong(request.getHeader("rootOrgId")));
        headerInfo.setUserId(toLong(request.getHeader("userId")));
        return headerInfo;
    }

    private static Long toLong(String value) {
        // A missing header gives null, and a numeric one is parsed, e.g. "101" gives 101; a
        // non-numeric value like "abc" makes Long.valueOf throw NumberFormatException.
        return value == null ? null : Long.valueOf(value);
    }
}
