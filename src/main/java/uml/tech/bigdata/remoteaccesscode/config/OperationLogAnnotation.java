package uml.tech.bigdata.remoteaccesscode.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志：方法成功返回后记录一条日志
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OperationLogAnnotation {
    /** 功能 **/
    String functionName();

    /** 操作类型 **/
    String type();

    /** 日志内容，其中的 %s 依次由 fields 的值填充 **/
    String message();

    /** 从方法参数中读取的字段名 **/
    String[] fields() default {};
}
