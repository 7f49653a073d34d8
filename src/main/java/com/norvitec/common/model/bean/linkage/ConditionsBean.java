/*
 * Describes one linkage condition: the object ID it refers to, its own ID and type, a property
 * name, a relation, and relation parameters of a type the caller picks. Every field accepts any
 * value, including null. ConditionsWithObjectInfoBean copies each field here through its getter,
 * so a field added here must also be copied there.
 */
package com.norvitec.common.model.bean.linkage;

import java.io.Serializable;

public class ConditionsBean<RelationParams> implements Serializable {

    // 关系
    private String relation;
    // 传感器或模式的ID
    private String objectID;
    // 类型
    private String type;
    // 条件ID
    private String conditionID;
    // 条件对应属性名
    private String propertyName;
    // 关系参数
    private RelationParams relationParams;

    /**
     * RelationParams is a type variable, not a class, so this returns whatever type the caller
     * bound it to.
     */
    public RelationParams getRelationParams() {
        return relationParams;
    }

    public void setRelationParams(RelationParams relationParams) {
        this.relationParams = relationParams;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConditionID() {
        return conditionID;
    }

    public void setConditionID(String conditionID) {
        this.conditionID = conditionID;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
}
