// Stand-in name for kotlin-reflect's KClassImpl, only as far as the unused kotlin-reflect copies in
// src/main/java/d/a/a/a name it (nothing calls them).
package d.a.a.a;

public class a {
    /** jClass */
    public Class<?> e;

    /** getMembers(scope, belonginess) */
    public Object a(Object scope, v.b_2 belonginess) {
        return null;
    }

    /** memberScope */
    public Object g() {
        return null;
    }

    /** staticScope */
    public Object h() {
        return null;
    }

    /** classId */
    public Id e() {
        return null;
    }

    /** KClassImpl.Data */
    public static class a_2 {
        public a this$0$;
        public Lazy j;
        public Lazy k;
        public Lazy f_3;
        public Lazy h;
        public Lazy g;
        public Lazy i;
    }

    /** ReflectProperties.LazySoftVal: a() is invoke() */
    public static class Lazy {
        public Object a() {
            return null;
        }
    }

    /** ClassId: c is isLocal, a() the FqName (a.a the name), d() the short class name (f its text) */
    public static class Id {
        public boolean c;

        public Fq a() {
            return null;
        }

        public Name d() {
            return null;
        }
    }

    /** FqName */
    public static class Fq {
        public FqText a;
    }

    /** FqNameUnsafe */
    public static class FqText {
        public String a;
    }

    /** Name */
    public static class Name {
        public String f;
    }
}
