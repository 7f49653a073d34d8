package com.norvitec.smartlife.data.device

/**
 * Exception subclass that carries only a message and no cause.
 */
class DeviceDataException(message: String): Exception(message)
