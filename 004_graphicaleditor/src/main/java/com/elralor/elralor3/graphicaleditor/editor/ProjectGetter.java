/*
 * Hands out a Project on demand, either one fixed when byProject is called or one loaded by name
 * through the Lazy variant. Lazy lets the name be filled in after the getter has been created and
 * passed around.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;

public abstract class ProjectGetter {
  public static ProjectGetter byProject(Project project) {
    return new ProjectGetter() {
      @Override
      public Project get() {
        return project;
      }
    };
  }

  public static final class Lazy extends ProjectGetter {
    private String projectName;

    public void setProjectName(String projectName) {
      this.projectName = projectName;
    }

    @Override
    public Project get() {
      // get must come after setProjectName. Each call runs loadProject again, and CoreException or
      // IOException is rethrown wrapped in an unchecked RuntimeException.
      if (projectName == null) throw new IllegalStateException("project name not yet set");
      try {
        return ProjectDAO.getInstance().loadProject(projectName);
      } catch (CoreException | IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public abstract Project get();
}
