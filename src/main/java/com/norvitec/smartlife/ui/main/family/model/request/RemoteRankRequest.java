/*
 * A Lombok data class; the order of the list is the ranking.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.util.List;

import lombok.Data;

/** New order of the remote controls (ids in display order). */
@Data
public class RemoteRankRequest {
    private List<String> remoteIds;
}
