/*
 * Creates GEF edit parts for model objects. A strand gets a strand edit part built from the
 * injected services and the current numbering. A floor gets a label edit part. Every other model
 * is treated as a BaseElement whose edit part class is found by name through reflection. Numbering
 * can be changed later and affects only strand edit parts created afterwards.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.component.ComponentSetter;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

@Creatable
public final class EditPartFactoryImplementation
    implements EditPartFactory
{
  private final GraphicalEditor editor;
  private final ProjectGetter projectGetter;
  private final ProjectFanDAO projectFanDAO;
  private final ComponentSetter componentSetter;
  private Numbering numbering;

  /**
   * No-arg form with no services and full numbering, so the strand edit parts it makes get null
   * editor and service references.
   */
  public EditPartFactoryImplementation()
  {
    this(null, null, null, null, Numbering.FULL);
  }

  @Inject
  public EditPartFactoryImplementation(GraphicalEditor editor,
                                       ProjectGetter projectGetter,
                                       ProjectFanDAO projectFanDAO,
                                       ComponentSetter componentSetter,
                                       @Optional Numbering numbering)
  {
    this.editor = editor;
    this.projectGetter = projectGetter;
    this.projectFanDAO = projectFanDAO;
    this.componentSetter = componentSetter;
    // A missing injected numbering falls back to REDUCED, unlike the FULL numbering of the no-arg
    // constructor.
    if (numbering == null)
      numbering = Numbering.REDUCED;
    this.numbering = numbering;
  }

  public void setNumbering(Numbering numbering)
  {
    this.numbering = numbering;
  }

  @Override
  public EditPart createEditPart(EditPart context, Object model)
  {
    if (model instanceof Strand)
    {
      return new StrandEditPart(editor, projectGetter, (Strand) model, componentSetter, projectFanDAO, numbering);
    }
    else if (model instanceof Floor)
    {
      return new FloorLabelEditPart((Floor) model);
    }
    // Any other model must be a BaseElement, or the cast throws a ClassCastException.
    return createSubEditPart((BaseElement) model);
  }

  private static StrandElementEditPart<?, ?> createSubEditPart(BaseElement model)
  {
    return createEditPartFor(model);
  }

  private static StrandElementEditPart<?, ?> createEditPartFor(BaseElement component)
  {
    StrandElementEditPart<?, ?> editPart = null;
    try
    {
      editPart = createEditPartUsingReflection(component);
    }
    catch (ClassNotFoundException | InstantiationException | IllegalAccessException | IllegalArgumentException
      | SecurityException e)
    {
      e.printStackTrace();
      // After the stack trace is printed, lookup and access failures become an AssertionError
      // naming the element class.
      throw new AssertionError("No editpart for " + component.getClass().getSimpleName() + " found");
    }
    catch (InvocationTargetException e)
    {
      // An exception thrown by the edit part constructor itself is wrapped as the cause of the
      // AssertionError.
      throw new AssertionError(e);
    }
    return editPart;
  }

  /**
   * Maps an element implementation class "XyzElementImpl" to the edit part class "XyzEditPart" in this package.
   */
  private static StrandElementEditPart<? , ?> createEditPartUsingReflection(BaseElement component)
      throws ClassNotFoundException,
        InstantiationException,
        IllegalAccessException,
        IllegalArgumentException,
        InvocationTargetException,
        SecurityException
  {
    String componentName = component.getClass().getSimpleName();
    // For example, ColdSmokeBlockerElementImpl becomes ColdSmokeBlockerEditPart, which is then
    // resolved in the package of StrandElementEditPart.
    String editPartName = componentName.replace("ElementImpl", "EditPart");
    String editPartPackage = StrandElementEditPart.class.getPackage().getName();
    String qualifiedClassName = editPartPackage + "." + editPartName;
    Class<?> editPartClass = Class.forName(qualifiedClassName);
    // Takes the first entry of getConstructors, whose order is unspecified, so each edit part
    // reached this way should declare a single public constructor taking the element. The other
    // constructor of ConnectionTubingEditPart is protected and so is not listed.
    Constructor<?> constructor = editPartClass.getConstructors()[0];
    return (StrandElementEditPart<?, ?>) constructor.newInstance(component);
  }
}
