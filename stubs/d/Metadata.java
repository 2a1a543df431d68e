// Stand-in for the annotation kotlin.Metadata on MainActivity only: with the real annotation on that Java source,
// Kotlin 2.1 no longer resolves MainActivity from the Kotlin files that use it. The same elements the file sets
// (an annotation type cannot extend another, so this one carries them as written; nothing reads it).
package d;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Metadata {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};
}
