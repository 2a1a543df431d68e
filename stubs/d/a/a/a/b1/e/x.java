// Stand-in name for kotlin-reflect's ProtoBuf.Property, only as a type for the unused kotlin-reflect copies in
// src/main/java/d/a/a/a (nothing calls them).
package d.a.a.a.b1.e;

public class x {
}
