/*
 * Immutable description of a named shape path that holds its keyframed shape, an index and a
 * hidden flag. createContent turns it into a ShapePathContent bound to the given host and layer,
 * while toString shows only the name and index.
 */
package unnamed;

public class ShapePath implements ContentSpec
{   public final boolean hidden;
    public final int index;
    public final PathShapeKeyframes shapeType;
    public final String name;

    public ShapePath(String name, int index, PathShapeKeyframes shapePath, boolean hidden)
    {       this.name = name;
        this.index = index;
        this.shapeType = shapePath;
        this.hidden = hidden;
    }
    @Override
    public RenderContent createContent(AnimationHost drawable, RenderLayer layer)
    {
        return new ShapePathContent(drawable, layer, this);
    }
    public String getName()
    {return name;}
    public PathShapeKeyframes getShapeType()
    {
        return this.shapeType;
    }
    public boolean isHidden()
    {
        return this.hidden;
    }

    @Override
    public String toString()
    {       return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
