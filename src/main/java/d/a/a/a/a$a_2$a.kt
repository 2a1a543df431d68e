package d.a.a.a

class `a$a_2$a`(private val kind: Int, private val owner: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val outer = (owner as a.a_2).`this$0$`
                outer.a(outer.g(), v.b_2.DECLARED)
            }
            1 -> {
                val outer = (owner as a.a_2).`this$0$`
                outer.a(outer.h(), v.b_2.DECLARED)
            }
            2 -> {
                val outer = (owner as a.a_2).`this$0$`
                outer.a(outer.g(), v.b_2.INHERITED)
            }
            3 -> {
                val outer = (owner as a.a_2).`this$0$`
                outer.a(outer.h(), v.b_2.INHERITED)
            }
            else -> throw NullPointerException()
        }
    }
}
