/*
 * An IOException carrying the name of a workspace project whose .projectData file is missing.
 * getMessage appends a fixed text to that name instead of returning the superclass message.
 */
package com.elralor.elralor3.persistence;

import java.io.IOException;

public class ProjectDataNotFoundException extends IOException
{
    private static final long serialVersionUID = 1L;
    private final String projectName;

    public ProjectDataNotFoundException(String projectName)
    {
        super(projectName);
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }

    @Override
    public String getMessage()
    {
        return projectName + ": Projectdaten konnten nicht gefunden werden!";
    }
}
