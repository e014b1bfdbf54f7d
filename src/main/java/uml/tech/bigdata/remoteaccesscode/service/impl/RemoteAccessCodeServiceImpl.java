/*
 * Manages remote access codes for each filing platform by joining platform entries from
 * IDictionaryService with stored codes from IDBService. Adding fills in the platform name from the
 * dictionary, and editing keeps the stored platform type and name. Listing builds one entry per
 * dictionary platform and attaches the stored id and password where a stored code has the same
 * type. Validation reuses that list to compare a submitted password with the one for the requested
 * type.
 */
package uml.tech.bigdata.remoteaccesscode.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.remoteaccesscode.config.OperationLogAnnotation;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeInitReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeListReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeResetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.ValidateReq;
import uml.tech.bigdata.remoteaccesscode.pojo.result.DictionaryResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.PageResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.RemoteAccessCodeResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.ValidateResult;
import uml.tech.bigdata.remoteaccesscode.service.IDBService;
import uml.tech.bigdata.remoteaccesscode.service.IDictionaryService;
import uml.tech.bigdata.remoteaccesscode.service.IRemoteAccessCodeService;

@Service
public class RemoteAccessCodeServiceImpl implements IRemoteAccessCodeService {

    private final IDBService dbService;
    private final IDictionaryService dictionaryService;

    public RemoteAccessCodeServiceImpl(IDBService dbService, IDictionaryService dictionaryService) {
        this.dbService = dbService;
        this.dictionaryService = dictionaryService;
    }

    /**
     * 新增备案编码
     *
     * @param remoteAccessCodeInitReq 新增请求参数
     */
    @Override
    @OperationLogAnnotation(functionName = "19", type = "21", message = "新增授权码%s成功", fields = "gacName")
    public int add(RemoteAccessCodeInitReq remoteAccessCodeInitReq) {
        // Finds the name for the requested gacType by comparing its string form with each platform
        // code. If nothing matches, gacName stays as sent; if several entries match, the last one
        // wins.
        List<DictionaryResult> filingPlatforms = dictionaryService.listFilingPlatform();
        for (DictionaryResult filingPlatform : filingPlatforms) {
            if (String.valueOf(remoteAccessCodeInitReq.getGacType()).equals(filingPlatform.getCode())) {
                remoteAccessCodeInitReq.setGacName(filingPlatform.getName());
            }
        }
        dbService.addRemoteAccessCode(remoteAccessCodeInitReq);
        return 0;
    }

    /**
     * 修改备案编码
     *
     * @param remoteAccessCodeResetReq 修改请求参数
     */
    @Override
    @OperationLogAnnotation(functionName = "19", type = "22", message = "修改授权码%s成功", fields = "gacName")
    public int edit(RemoteAccessCodeResetReq remoteAccessCodeResetReq) {
        // Reloads the stored record so the update carries its existing gacType and gacName,
        // overwriting any values sent in the request; if no record is found, the request values
        // pass through unchanged.
        RemoteAccessCodeResult remoteAccessCode = dbService.getRemoteAccessCode(remoteAccessCodeResetReq.getId());
        if (remoteAccessCode != null) {
            remoteAccessCodeResetReq.setGacType(remoteAccessCode.getGacType());
            remoteAccessCodeResetReq.setGacName(remoteAccessCode.getGacName());
        }
        dbService.updateRemoteAccessCode(remoteAccessCodeResetReq);
        return 0;
    }

    /**
     * 备案编码详情
     *
     * @param id id
     */
    @Override
    public RemoteAccessCodeResult get(Long id) {
        return dbService.getRemoteAccessCode(id);
    }

    /**
     * 备案编码列表
     *
     * @param orgId orgId
     */
    @Override
    public List<RemoteAccessCodeResult> list(Long orgId) {
        RemoteAccessCodeListReq remoteAccessCodeListReq = new RemoteAccessCodeListReq();
        // Page 1 with a page size of 10000 asks for all of the organization's codes in a single
        // request.
        remoteAccessCodeListReq.setPage(1);
        remoteAccessCodeListReq.setPageSize(10000);
        remoteAccessCodeListReq.setOrgId(orgId);
        PageResult<RemoteAccessCodeResult> pageResult = dbService.listRemoteAccessCode(remoteAccessCodeListReq);
        List<DictionaryResult> filingPlatforms = dictionaryService.listFilingPlatform();
        // With no platforms there is nothing to build entries from, so null is returned instead of
        // an empty list, even though the database call above has already been made.
        if (filingPlatforms == null || filingPlatforms.isEmpty()) {
            return null;
        }
        List<RemoteAccessCodeResult> remoteAccessCodeResultList = null;
        // Rows are used only when total is present and positive; otherwise assembly runs with a
        // null list, and every platform comes back with only its type and name set.
        if (null != pageResult && pageResult.getTotal() != null && pageResult.getTotal() > 0) {
            remoteAccessCodeResultList = pageResult.getRows();
        }
        return assembleRemoteAccessCodeList(filingPlatforms, remoteAccessCodeResultList);
    }

    /**
     * 校验授权码
     *
     * @param validateReq 校验请求参数
     */
    @Override
    public ValidateResult validate(ValidateReq validateReq) {
        ValidateResult validateResult = new ValidateResult();
        List<RemoteAccessCodeResult> list = list(validateReq.getOrgId());
        if (list == null || list.isEmpty()) {
            validateResult.setValid(false);
            return validateResult;
        }
        for (RemoteAccessCodeResult remoteAccessCodeResult : list) {
            // The request's gacType must be non-null because intValue is called on it; the list's
            // gacType values come from parsed platform codes and so are never null.
            if (remoteAccessCodeResult.getGacType().intValue() == validateReq.getGacType().intValue()) {
                // Only the first entry with a matching type decides the result, and the request
                // password must be non-null for equals. If no entry matches, setValid is never
                // called.
                validateResult.setValid(validateReq.getGacPassword().equals(remoteAccessCodeResult.getGacPassword()));
                break;
            }
        }
        return validateResult;
    }

    /**
     * 组装授权码列表
     *
     * @param filingPlatforms         备案平台列表
     * @param remoteAccessCodeResultList 备案编码列表
     */
    private List<RemoteAccessCodeResult> assembleRemoteAccessCodeList(List<DictionaryResult> filingPlatforms, List<RemoteAccessCodeResult> remoteAccessCodeResultList) {
        List<RemoteAccessCodeResult> result = new ArrayList<>();
        for (DictionaryResult filingPlatform : filingPlatforms) {
            RemoteAccessCodeResult remoteAccessCodeResult = new RemoteAccessCodeResult();
            // Integer.parseInt throws NumberFormatException when a platform code is not numeric,
            // which fails the whole list.
            remoteAccessCodeResult.setGacType(Integer.parseInt(filingPlatform.getCode()));
            remoteAccessCodeResult.setGacName(filingPlatform.getName());
            result.add(remoteAccessCodeResult);
            if (remoteAccessCodeResultList != null) {
                for (RemoteAccessCodeResult accessCodeResult : remoteAccessCodeResultList) {
                    // Example: platforms with codes "1" and "2" and one stored row of type 2 with
                    // id 7 give two entries, type 1 with no id set and type 2 with id 7 and its
                    // password. When several rows share a type, the last one's values stay.
                    if (accessCodeResult.getGacType().intValue() == remoteAccessCodeResult.getGacType().intValue()) {
                        remoteAccessCodeResult.setId(accessCodeResult.getId());
                        remoteAccessCodeResult.setGacPassword(accessCodeResult.getGacPassword());
                    }
                }
            }
        }
        return result;
    }
}
