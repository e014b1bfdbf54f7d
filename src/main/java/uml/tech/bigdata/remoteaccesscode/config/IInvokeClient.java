package uml.tech.bigdata.remoteaccesscode.config;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * 外部应用调用接口
 */
public interface IInvokeClient {
    /**
     * 调用外部应用方法，并把返回数据转换为指定类型
     */
    <T> T syncInvoke(String appId, String method, Object params, TypeReference<T> typeReference);

    /**
     * 调用外部应用方法，不关心返回数据
     */
    void syncInvokeNoResult(String appId, String method, Object params);

    /**
     * 调用外部应用方法，返回列表数据
     */
    <T> List<T> syncInvokeList(String appId, String method, Object params, TypeReference<List<T>> typeReference);
}
