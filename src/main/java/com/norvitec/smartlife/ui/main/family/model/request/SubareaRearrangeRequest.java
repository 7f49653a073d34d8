/*
 * Lombok writes the accessors and both constructors; the all-arguments one takes the device id
 * list first, then the task group id list.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** New order of an area's devices and of its control profiles (ids in display order). */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubareaRearrangeRequest {
    private List<String> devices;
    private List<String> task_groups;
}
