package com.norvitec.common.model.bean.scene.params;

import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Parameters shared by every task: the delay before it runs (s).
 */
@Data
@NoArgsConstructor
public class ParamsBean implements Serializable {

    private int delay;
}
