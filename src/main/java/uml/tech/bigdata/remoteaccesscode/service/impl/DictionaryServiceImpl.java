/*
 * Fetches the list of filing platforms from a dictionary application through IInvokeClient,
 * filtered by a fixed type code, with the app id and method name taken from properties.
 */
package uml.tech.bigdata.remoteaccesscode.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.bigdata.remoteaccesscode.config.IInvokeClient;
import uml.tech.bigdata.remoteaccesscode.pojo.param.DictionaryReq;
import uml.tech.bigdata.remoteaccesscode.pojo.result.DictionaryResult;
import uml.tech.bigdata.remoteaccesscode.service.IDictionaryService;

@Service
public class DictionaryServiceImpl implements IDictionaryService {
    IInvokeClient invokeClient;

    @Value("${service.app.dictionary.id}")
    private String appId;

    @Value("${service.app.dictionary.method.remoteAccessCodeTypeList}")
    private String methodList;

    public DictionaryServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    /**
     * 备案平台列表
     */
    @Override
    public List<DictionaryResult> listFilingPlatform() {
        DictionaryReq dictionaryReq = new DictionaryReq();
        // The fixed type code picks the dictionary category that is returned; callers treat each
        // entry's code as a gacType number and its name as the gacName.
        dictionaryReq.setTypeCode("remote_access_code");
        return invokeClient.syncInvokeList(appId, methodList, dictionaryReq, new TypeReference<List<DictionaryResult>>() {
        });
    }
}
