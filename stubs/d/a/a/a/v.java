// Stand-in name for kotlin-reflect's KDeclarationContainerImpl, only as far as the unused kotlin-reflect copies in
// src/main/java/d/a/a/a name it (nothing calls them).
package d.a.a.a;

public class v {
    /** MemberBelonginess */
    public enum b_2 {
        DECLARED,
        INHERITED
    }
}
