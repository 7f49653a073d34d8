/*
 * An empty supertype that lets YKanHttpListener carry every response class.
 */
package com.calvirio.sdk.model;

import java.io.Serializable;

/**
 * Base of every result the IR cloud returns; the listener hands it out and callers cast it to the
 * type they asked for.
 */
public class BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;
}
