/*
 * A serializable type with no fields.
 */
package com.norvitec.common.model.local;

import java.io.Serializable;

/**
 * 空的comParams
 */
public class EmptyComParams implements Serializable {

    /**
     * A fixed value keeps the serialized form's version the same when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

}
