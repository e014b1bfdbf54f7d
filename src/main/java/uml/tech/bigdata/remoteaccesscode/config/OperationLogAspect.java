/*
 * Writes one info log line after a method carrying OperationLogAnnotation returns normally; a
 * thrown exception skips the log.
 */
package uml.tech.bigdata.remoteaccesscode.config;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Component;

/**
 * 处理 {@link OperationLogAnnotation}：方法成功返回后写一条操作日志
 */
@Aspect
@Component
public class OperationLogAspect {

    private static final Logger log = LoggerFactory.getLogger(OperationLogAspect.class);

    @AfterReturning("@annotation(operationLog)")
    public void log(JoinPoint joinPoint, OperationLogAnnotation operationLog) {
        // Field values are read as bean properties of the first method argument, so the annotated
        // method needs at least one argument exposing each name in fields.
        BeanWrapper param = new BeanWrapperImpl(joinPoint.getArgs()[0]);
        Object[] values = Arrays.stream(operationLog.fields()).map(param::getPropertyValue).toArray();
        // Each %s in message is filled in field order, e.g. message "edited %s" with fields {"id"}
        // and an argument whose id is 7 gives "edited 7".
        log.info("操作日志 functionName={}, type={}, message={}", operationLog.functionName(), operationLog.type(),
                String.format(operationLog.message(), values));
    }
}
