/*
 * Edit part for a blower that supplies no delete command and whose component choices depend on the
 * linked heat exchanger. Candidates come from the project fan DAO for that exchanger's component
 * and controller. They are then filtered for compatibility with the figure's strand type, and a
 * non-empty result gets a trailing null entry.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.graphicaleditor.component.ComponentCompatibility;
import com.elralor.elralor3.graphicaleditor.figures.BlowerFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class BlowerEditPart extends AbstractBlowerEditPart<BlowerElement> {

  /**
   * The calculation view for this part lists only inner diameter and airflow.
   */
  private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = new IPropertyDescriptor[] { //
      PropertyKey.INNER_DIAMETER.descriptor, //
      PropertyKey.AIRFLOW.descriptor, //
                                  };

  public BlowerEditPart(final BlowerElement model) {
    super(model);
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    return null;
  }

  @Override
  protected HasSupplies getSupplies() {
    return (HasSupplies) getModel();
  }

  @Override
  public List<ComponentAdapterInfo> getComponents() {
    final AbstractHeatExchangerElement<?> heatExchangerElement = getModel().getLinkedWith();
    if (heatExchangerElement == null) {
      // With no linked heat exchanger, or below with no component on it, the result is a
      // one-element list holding null rather than an empty list.
      return Arrays.asList((ComponentAdapterInfo) null);
    }
    final Component he = heatExchangerElement.getComponentReference();
    if (he == null) {
      return Arrays.asList((ComponentAdapterInfo) null);
    }
    final ProjectFanDAO projectFanDAO = getParent().getProjectFanDAO();
    final Collection<? extends Component> compatibleBlowers = projectFanDAO.getCompatibleBlowers(heatExchangerElement.getComponentReference(),
        heatExchangerElement.getController());
    if (compatibleBlowers == null) {
      // A null collection from the DAO is passed on as null, which differs from the single-null
      // list returned above.
      return null;
    }
    final List<ComponentAdapterInfo> filtered = ComponentCompatibility.check(getFigure().strandType, getModel(), compatibleBlowers);
    // The null entry is appended only when at least one blower is compatible, so an empty result
    // stays empty. The add call needs the list returned by check to be modifiable.
    if (!filtered.isEmpty()) {
      filtered.add(null);
    }
    return filtered;
  }

  @Override
  public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
    return GROUP_CALC_PROPERTY_DESCRIPTORS;
  }

}
