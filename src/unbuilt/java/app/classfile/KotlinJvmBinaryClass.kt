/*
 * Describes a compiled class that callers walk with visitors: they read its class id, location and
 * Kotlin header, then pass a MemberVisitor to visitMembers or an AnnotationVisitor to
 * loadAnnotations. Visiting is nested: visitMethod returns a MethodVisitor, or null, and a
 * MethodVisitor can in turn return an AnnotationArgumentVisitor or a further MethodVisitor, each
 * nullable. Every visitor level with methods closes with its own visitEnd.
 */
package app.classfile

import app.constants.ArgumentList
import app.names.MemberName
import app.names.ReflectionRegistry
import app.source.SourceContainer
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

interface KotlinJvmBinaryClass {
    /**
     * Marker interface with no methods; loadAnnotations receives an instance of it.
     */
    interface AnnotationVisitor

    interface MemberVisitor {
        fun visitMethod(classId: ReflectionRegistry, source: SourceContainer): MethodVisitor?

        fun visitEnd()
    }

    interface ExtendedMemberVisitor : MemberVisitor

    interface MethodVisitor {
        fun visitAnnotation(name: MemberName): AnnotationArgumentVisitor?

        fun visitArgumentList(name: MemberName, value: ArgumentList)

        fun visit(name: MemberName, value: Any?)

        fun visitReturnType(name: MemberName, classId: ReflectionRegistry): MethodVisitor?

        fun visitLocalVariable(name: MemberName, classId: ReflectionRegistry, entryName: MemberName)

        fun visitEnd()
    }

    interface AnnotationArgumentVisitor {
        fun visit(value: Any?)

        fun visitEnum(classId: ReflectionRegistry, name: MemberName)

        fun visitArgumentList(value: ArgumentList)

        fun visitEnd()
    }

    fun getClassId(): ReflectionRegistry

    fun getLocation(): String

    fun getClassHeader(): KotlinClassHeader

    fun visitMembers(visitor: MemberVisitor)

    fun loadAnnotations(visitor: AnnotationVisitor)
}
