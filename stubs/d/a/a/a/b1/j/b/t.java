// Stand-in name for kotlin-reflect's MemberDeserializer, only as far as the unused kotlin-reflect copies in
// src/main/java/d/a/a/a name it (nothing calls them).
package d.a.a.a.b1.j.b;

import d.a.a.a.b1.e.x;

public class t {
    /** loadProperty(proto) */
    public Object a(x proto) {
        return null;
    }
}
