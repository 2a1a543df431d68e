/*
 * Singleton function reference of arity two whose invoke forwards to p1.a(p2). Its name, owner
 * class t and JVM signature report it as loadProperty, which takes a ProtoBuf Property and returns
 * a PropertyDescriptor.
 */
package d.a.a.a

import d.a.a.a.b1.e.x
import d.a.a.a.b1.j.b.t
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object `a$c` : FunctionReference(2), Function2<t, x, Any?> {
    override fun invoke(p1: t, p2: x): Any? {
        return p1.a(p2)
    }

    override val name: String get() {
        return "loadProperty"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(t::class.java)
    }

    override fun getSignature(): String {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
    }
}
