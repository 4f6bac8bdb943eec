/*
 * Defines a marker annotation for classes and properties. It can be applied repeatedly, and its
 * SOURCE retention means it is absent from compiled output.
 */
package effect.marker

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY) // 扩展到属性的目标
@Retention(AnnotationRetention.SOURCE)
@Repeatable // 允许对同一目标配置多个专用于同一个目标注解类型的注解应用
annotation class EffectMarker
