/*
 * Models a silencer that is built into a tube strand. It gets both outer and inner diameters from
 * the referenced tube built-in part through inherited helpers. accept lets a visitor stop at the
 * silencer or pass on through its connections.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Silencer Element</b></em>'.
 */
public class SilencerElementImpl extends BuiltInPartElementImpl<TubeBuiltInPart> implements SilencerElement
{
    @Override
    public List<int[]> getAvailableDiameters(StrandType strandType)
    {
	// The inherited helper returns diameters taken from the referenced part for this strand type.
	return getDiameters(strandType, getReference());
    }
    
    @Override
    public int[] getAvailableInnerDiameters(StrandType strandType)
    {
	return getInnerDiameters(strandType, getReference());
    }
    
    @Override
    protected EClass eStaticClass()
    {
        return StranddataPackage.Literals.SILENCER_ELEMENT;
    }

        @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
        {
            // A non-null visitor result ends the walk; only null continues via visitConnections.
            Object ret = visitor.visit(this);
            if (ret != null)
            {
                return ret;
            }
            return visitConnections(previousStrandElement, visitor);
        }

} //SilencerElementImpl
