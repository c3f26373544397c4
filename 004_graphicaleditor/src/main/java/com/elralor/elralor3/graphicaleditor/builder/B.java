package com.elralor.elralor3.graphicaleditor.builder;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.StartIn;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.StartOut;

public class B
{
    /**
     * Not instantiable; both starters leave start and current empty, so the first added element
     * becomes the start.
     */
    private B()
    {
    }

    /**
     * Starts a strand building chain that builds an outlet strand
     */
    public static StartOut Out()
    {
        return new BuilderImpl<>(null, null, false);
    }
    /**
     * Starts a strand building chain that builds an inlet strand
     */
    public static StartIn In()
    {
        return new BuilderImpl<>(null, null, true);
    }
}
