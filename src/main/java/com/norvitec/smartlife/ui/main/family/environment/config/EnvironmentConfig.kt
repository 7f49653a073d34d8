/*
 * Holds shared constants for the environment screens: string keys for passing values between them,
 * and the six air quality grade bands, each with a display color, a range title and a health
 * description. outDoorKey doubles as the subarea id that means the outdoor view.
 */
package com.norvitec.smartlife.ui.main.family.environment.config

import android.graphics.Color
import com.norvitec.smartlife.ui.main.family.environment.model.GradeLevelDesc

// 室内外环境参数配置
object EnvironmentConfig {
/**
 * subareaIdKey names the fragment argument that holds the subarea id; EnvironmentFragment falls
 * back to outDoorKey when that argument is missing.
 */
val subareaIdKey = "subareaId"
val pollutantKey = "pollutant"
val historicalKey = "historical"
val adviceKey = "advice"
val gradeKey = "grade"
val outDoorKey = "outDoor"


/**
 * Ordered from best to worst grade; the index ranges run 0~50, 51~100, 101~150, 151~200, 201~300
 * and above 300, so each band starts one above the end of the band before it.
 */
val gradeLevels: List<GradeLevelDesc> = listOf(
    GradeLevelDesc(
        color = Color.parseColor("#31cd31"),
        title = "优: 数值范围 0~50",
        desc = "空气质量令人满意，基本无空气污染，各类人群可正常活动。"
    ),
    GradeLevelDesc(
        color = Color.parseColor("#f0e814"),
        title = "良: 数值范围 51~100",
        desc = "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响，极少数异常敏感人群应减少户外活动。"
    ),
    GradeLevelDesc(
        color = Color.parseColor("#e88019"),
        title = "轻度污染: 数值范围 101~150",
        desc = "易感人群症状有轻度加剧，健康人群出现刺激症状。儿童、老年人及心脏病，呼吸系统疾病患者应减少长时间高强度的户外锻炼。"
    ),
    GradeLevelDesc(
        color = Color.parseColor("#e02d1c"),
        title = "中度污染: 数值范围 151~200",
        desc = "进一步加剧易感人群症状，可能对心脏，呼吸系统有影响。儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动。"
    ),
    GradeLevelDesc(
        color = Color.parseColor("#af32ba"),
        title = "重度污染: 数值范围 201~300",
        desc = "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状。儿童、老年人和病人应当停留在室内，一般人群应避免户外活动。"
    ),
    GradeLevelDesc(
        color = Color.parseColor("#950c32"),
        title = "严重污染: 数值范围 >300",
        desc = "健康人群运动耐受力降低，有明显强烈不适症状，可能会提前出现某些疾病。儿童、老年人和病人应当停留在室内，避免体力消耗，一般人群应避免户外活动。"
    )
)
}
