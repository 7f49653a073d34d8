/*
 * Extends a linkage condition with a typed object-info payload, so the condition can carry details
 * of its object next to its own fields.
 */
package com.norvitec.common.model.bean.linkage;

import java.io.Serializable;

/**
 * @desc: Objects具体信息
 *
 */
public class ConditionsWithObjectInfoBean<ObjectInfo, RelationParams> extends ConditionsBean<RelationParams> implements Serializable {

    private ObjectInfo objectInfo;

    public ConditionsWithObjectInfoBean() {
    }

    /**
     * Copies the six inherited fields one by one and leaves objectInfo null until it is set. The
     * relation parameters are cast without a runtime check, so a type mismatch shows up only where
     * they are read.
     */
    public ConditionsWithObjectInfoBean(ConditionsBean conditionsBean) {
        setRelation(conditionsBean.getRelation());
        setObjectID(conditionsBean.getObjectID());
        setType(conditionsBean.getType());
        setConditionID(conditionsBean.getConditionID());
        setPropertyName(conditionsBean.getPropertyName());
        setRelationParams((RelationParams) conditionsBean.getRelationParams());
    }

    public ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }
}
