// Stand-in for ShapeView (not served): only the members this app calls.
package com.hjq.shape.styleable;

public interface IShapeDrawableStyleable {
}
