package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects MergePathsContent entries and applies them to a path through PathUtils.applyContent.
 */
public class ShapeModifiers {
    public List<MergePathsContent> contents = new ArrayList<>();

    public void addContent(MergePathsContent mergePaths) {
        this.contents.add(mergePaths);
    }

    public void applyTo(Path inputPath) {
        // Applies the entries from last to first, so the entry added most recently is applied
        // first. With no entries the path is left unchanged.
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            PathUtils.applyContent(inputPath, this.contents.get(i));
        }
    }
}
