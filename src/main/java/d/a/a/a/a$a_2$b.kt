/*
 * Function0 bodies that each read two collections from an a.a_2 owner and join them into one. kind
 * picks the pair: 0 joins j with k, 1 joins f_3 with h, 2 joins g with i, and 3 joins f_3 with g.
 */
package d.a.a.a

class `a$a_2$b`(
    private val kind: Int,
    private val owner: Any
) : Function0<Collection<*>> {
    override fun invoke(): Collection<*> {
        return when (kind) {
            0 -> {
                val declaredProperties = (owner as a.a_2).j.a() as Collection<*>

                // Plus on two collections builds a new List with the first one's elements followed
                // by the second's. Both inputs stay unchanged and duplicates are kept.
                declaredProperties + ((owner as a.a_2).k.a() as Collection<*>)
            }
            1 -> {
                val declaredInstance = (owner as a.a_2).f_3.a() as Collection<*>

                declaredInstance + ((owner as a.a_2).h.a() as Collection<*>)
            }
            2 -> {
                val declaredStatic = (owner as a.a_2).g.a() as Collection<*>

                declaredStatic + ((owner as a.a_2).i.a() as Collection<*>)
            }
            3 -> {
                val declaredInstance = (owner as a.a_2).f_3.a() as Collection<*>

                declaredInstance + ((owner as a.a_2).g.a() as Collection<*>)
            }
            else -> throw NullPointerException()
        }
    }
}
