package com.norvitec.smartlife.data.repository;

/**
 * Implements Repository with an empty body, which compiles because the interface declares nothing.
 */
public class RepositoryImpl implements Repository {

}
