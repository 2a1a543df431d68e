package d.a.a.a

class `a$a_2$c`(private val kind: Int, private val owner: Any) : Function0<String?> {
    override fun invoke(): String? {
        return when (kind) {
            0 -> {
                val jClass = (owner as a.a_2).`this$0$`.e
                var value :String? = null

                if (!jClass.isAnonymousClass) {
                    val classId = (owner as a.a_2).`this$0$`.e()
                    value = if (!classId.c) {
                        classId.a().a.a
                    } else {
                        null
                    }
                }

                value
            }
            1 -> {
                val jClass = (owner as a.a_2).`this$0$`.e
                var value: String? = null

                if (!jClass.isAnonymousClass) {
                    val classId = (owner as a.a_2).`this$0$`.e()

                    if (!classId.c) {
                        value = classId.d().f
                    } else {
                        // A local class name carries its enclosing member as a prefix
                        val simpleName = jClass.simpleName
                        val enclosingMethod = jClass.enclosingMethod

                        if (enclosingMethod == null) {
                            val enclosingConstructor = jClass.enclosingConstructor

                            if (enclosingConstructor == null) {
                                val dollarIndex = simpleName.indexOf(36.toChar())

                                if (dollarIndex == -1) {
                                    value = simpleName

                                } else {
                                    value = simpleName.substring(dollarIndex + 1)
                                }
                            } else {
                                value = simpleName.substringAfter(enclosingConstructor.name + '$')
                            }
                        } else {
                            value = simpleName.substringAfter(enclosingMethod.name + '$')
                        }
                    }
                }

                value
            }
            else -> throw NullPointerException()
        }
    }
}
