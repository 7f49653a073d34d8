/*
 * Lombok supplies accessors; url, path and name are plain strings, stored unchecked.
 */
package com.norvitec.smartlife.data.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where an uploaded file is stored.
 */
@Data
@NoArgsConstructor
public class UploadImageResponse {

    private String url;
    private String path;
    private String name;
}
