package com.norvitec.common.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The cloud's envelope: a code ("OK" is success), a message and the data.
 */
@Data
@NoArgsConstructor
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;
}
