package uml.tech.bigdata.remoteaccesscode.service;

import java.util.List;

import uml.tech.bigdata.remoteaccesscode.pojo.result.DictionaryResult;

/**
 * 字典
 */
public interface IDictionaryService {
    /**
     * 获取备案平台字典
     */
    List<DictionaryResult> listFilingPlatform();
}
