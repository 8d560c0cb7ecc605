/*
 * Rewrites compiled class files in place so that their references to the listed android.support
 * classes, and to anything in the android.support.annotation package, point at the androidx or
 * material names instead. main walks each package directory under the classes directory. It reads
 * every class file with ASM, passes it through a ClassRemapper that asks REMAPPER for each
 * internal name, and writes the result back over the same file. REMAPPER looks up only the outer
 * class in CLASSES and keeps any inner-class suffix.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: what Android's Jetifier does for the libraries still compiled against the old support
 * library (SmartRefreshLayout's AARs). Rewrites their references to android.support classes to the
 * androidx classes that replaced them, in place. Usage: java -cp asm.jar:asm-commons.jar
 * build/Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {

    /**
     * Keys and values are internal names, with slashes and no inner-class part, and Map.ofEntries
     * fails at class load if a key repeats. No value is itself a key or starts with the annotation
     * prefix, so running the step again changes nothing further.
     */
    private static final Map<String, String> CLASSES = Map.ofEntries(
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"));

    private static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            // Annotations move as a whole package, so every class under it keeps its simple name.
            if (name.startsWith("android/support/annotation/")) {
                return "androidx/annotation/" + name.substring("android/support/annotation/".length());
            }
            // Inner classes are looked up by their outer name and keep their suffix:
            // "android/support/v4/view/ViewPager$OnPageChangeListener" has the outer name
            // "android/support/v4/view/ViewPager" and maps to
            // "androidx/viewpager/widget/ViewPager$OnPageChangeListener". A name that is not
            // listed comes back unchanged.
            int inner = name.indexOf('$');
            String outer = inner < 0 ? name : name.substring(0, inner);
            String mapped = CLASSES.get(outer);
            return mapped == null ? name : mapped + name.substring(outer.length());
        }
    };

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        for (int i = 1; i < args.length; i++) {
            Path dir = classes.resolve(args[i]);
            // A package argument with no directory under the classes root is skipped, not treated
            // as an error.
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> files;
            // The paths are collected before any file is rewritten, so the walk, which holds
            // directory handles, is closed first.
            try (Stream<Path> walk = Files.walk(dir)) {
                files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // With flags 0 the existing stack map frames and max sizes are copied through with
                // their names remapped. They stay valid because only names change, and nothing has
                // to load the referenced classes.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, REMAPPER), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
