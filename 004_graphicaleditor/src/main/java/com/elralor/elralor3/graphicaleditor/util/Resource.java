package com.elralor.elralor3.graphicaleditor.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * Static helpers only.
 */
public class Resource {
    private Resource() {
    }

    /**
     * Load an image from the /figures/ folder.
     * 
     * @param path
     * @return the loaded image
     */
    public static Image loadFigure(String path) {
        // The path is relative to /figures/ on the class path, e.g. "a.png" loads
        // "/figures/a.png".
        return loadImage("/figures/" + path);
    }

    /**
     * Load an image from the given path.
     * 
     * @param path
     * @return the loaded image
     */
    public static Image loadImage(String path) {
        // A path with a leading slash resolves from the class path root, not from this package;
        // the stream is closed once ImageData has read it.
        try (InputStream in = Resource.class.getResourceAsStream(path)) {
            if (in == null) {
                // As an IOException this is caught below and turned into an AssertionError, so a
                // missing resource is treated as a programming error.
                throw new FileNotFoundException(String.format("Resource '%s' not found", path));
            }

            // Needs the UI thread for Display.getCurrent(); the caller must dispose the image.
            return new Image(Display.getCurrent(), new ImageData(in));
        } catch (IOException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Check for the existence of the given resource in the figure folder.
     * 
     * @param path
     * @return whether the resource exists
     */
    public static boolean exists(String path) {
        // Same prefix as loadFigure, so exists(p) tells whether loadFigure(p) will find the
        // resource.
        String p = "/figures/" + path;
        URL url = Resource.class.getResource(p);
        if (url != null) {
            return true;
        }
        return false;
    }
}
