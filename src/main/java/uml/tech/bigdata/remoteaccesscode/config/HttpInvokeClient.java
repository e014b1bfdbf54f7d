/*
 * Sends each outside call as one JSON POST and turns the reply envelope into the caller's type.
 * Every public method goes through invoke. It builds the URL from the configured base address,
 * posts the params as the body, and throws when the envelope reports failure. The typed methods
 * then let Jackson convert the envelope's untyped data into the requested type.
 */
package uml.tech.bigdata.remoteaccesscode.config;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

import uml.tech.bigdata.remoteaccesscode.pojo.result.InnerResult;

/**
 * 通过 HTTP 调用外部应用：POST {address}/{appId}/{method}，参数与返回均为 JSON
 */
@Component
public class HttpInvokeClient implements IInvokeClient {

    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper;

    @Value("${service.app.address}")
    private String address;

    public HttpInvokeClient(RestTemplateBuilder restTemplateBuilder, ObjectMapper objectMapper) {
        this.restTemplate = restTemplateBuilder.build();
        this.objectMapper = objectMapper;
    }

    @Override
    public <T> T syncInvoke(String appId, String method, Object params, TypeReference<T> typeReference) {
        // The reply was read as a raw InnerResult, so data holds plain maps and lists;
        // convertValue rebuilds them as T.
        return objectMapper.convertValue(invoke(appId, method, params).getData(), typeReference);
    }

    @Override
    public void syncInvokeNoResult(String appId, String method, Object params) {
        invoke(appId, method, params);
    }

    @Override
    public <T> List<T> syncInvokeList(String appId, String method, Object params, TypeReference<List<T>> typeReference) {
        // A TypeReference of a list is itself a TypeReference, so this simply reuses syncInvoke.
        return syncInvoke(appId, method, params, typeReference);
    }

    private InnerResult<?> invoke(String appId, String method, Object params) {
        InnerResult<?> result = restTemplate.postForObject(address + "/" + appId + "/" + method, params, InnerResult.class);
        if (!result.isSucceed()) {
            throw new IllegalStateException("调用 " + appId + "/" + method + " 失败：" + result.getMessage());
        }
        return result;
    }
}
