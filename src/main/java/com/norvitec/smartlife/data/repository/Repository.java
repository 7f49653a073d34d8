package com.norvitec.smartlife.data.repository;

/**
 * Declares an interface with no methods, so it places no requirement on the classes that implement
 * it.
 */
public interface Repository {

}
