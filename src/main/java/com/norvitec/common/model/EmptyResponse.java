package com.norvitec.common.model;

/**
 * 描述：接口返回值中，只有状态码，代表失败或者成功，不需要解析值的情况
 */
public class EmptyResponse {
}
