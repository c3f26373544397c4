package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.emf.common.util.EList;

/**
 * Project fan persistence layer.
 */
public abstract class ProjectFanDAO {

	/**
	 * Prefix under which the files for the user and admin preferences are located.
	 */
	protected static final String ADMIN_PATH_PREFIX = "preferences/"; //$NON-NLS-1$

	/**
	 * The file path for the respective project fans.
	 */
	protected static final Map<ComponentDescriptor, String> FILE_PATH_MAP;
	static {
		// Only these four descriptors have a file. A lookup for any other descriptor returns null.
		// The map is wrapped unmodifiable.
		final Map<ComponentDescriptor, String> m = new EnumMap<>(ComponentDescriptor.class);
		m.put(ComponentDescriptor.projectBlower, "blower.lim2prefs");
		m.put(ComponentDescriptor.projectSinglePipeFan, "standardFans.lim2prefs");
		m.put(ComponentDescriptor.projectExhaustHood, "exhaustHoods.lim2prefs");
		m.put(ComponentDescriptor.projectAircleanSinglePipeFan, "aircleanFans.lim2prefs");

		FILE_PATH_MAP = Collections.unmodifiableMap(m);
	}

	public static ProjectFanDAO getInstance(){
		// ContextInjectionFactory.make builds a new object on each call; nothing is cached here.
		return ContextInjectionFactory.make(ProjectFanDAO.class, null);
	}

	/**
	 * Gets all components of the resource for the respective component
	 * descriptor.
	 *
	 * @param cd The component type
	 * @param project The project, may be {@code null}
	 * @param clazz The component class type (must be created from
		componentDescriptor)
	 * @return A collection of all components in the file
	 */
	public abstract <T extends Component> Collection<T> getComponents(ComponentDescriptor cd,
			Project project, Class<T> clazz);

	/**
	 * Gets all components of the resource for the respective component
	 * descriptor.
	 *
	 * @param cd The component type
	 * @param project The project, may be {@code null}
	 * @return A collection of all components in the file
	 */
	@SuppressWarnings("unchecked")
	public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Project project){
		// Uses the class stored in the descriptor; the caller chooses the element type.
		return getComponents(cd, project, (Class<T>) cd.clazz);
	}

	/**
	 * Gets all components of the resource for the respective component
	 * descriptor.
	 *
	 * @param cd The component type
	 * @param clazz The component class type (must be created from componentDescriptor)
	 * @return A collection of all components in the file
	 */
	public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Class<T> clazz){
		return getComponents(cd, null, clazz);
	}

	/**
	 * Gets all components of the resource for the respective component
	 * descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @return A collection of all components in the file
	 */
	public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd){
		// The cast selects the (cd, Project) overload. A bare null would be ambiguous with the
		// (cd, Class) overload.
		return getComponents(cd, (Project) null);
	}

	/**
	 * Gets the user components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @param project The project, may be {@code null}
	 * @param clazz The component class type (must be created from componentDescriptor)
	 * @return A collection of all components in the file
	 */
	public abstract <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project project,
			Class<T> clazz);

	/**
	 * Gets the user components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @param clazz The component class type (must be created from componentDescriptor)
	 * @return A collection of all components in the file
	 */
	public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Class<T> clazz){
		return getUserComponents(cd, null, clazz);
	}

	/**
	 * Gets the user components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @param project The project, may be {@code null}
	 * @return A collection of all components in the file
	 */
	@SuppressWarnings("unchecked")
	public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project project){
		return getUserComponents(cd, project, (Class<T>) cd.clazz);
	}

	/**
	 * Gets the user components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @return A collection of all components in the file
	 */
	public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd){
		// The cast selects the Project overload, as in getComponents(cd).
		return getUserComponents(cd, (Project) null);
	}

	/**
	 * Gets the admin components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @param project The project, may be {@code null}
	 * @param clazz The component class type (must be created from componentDescriptor)
	 * @return A collection of all components in the file
	 */
	public abstract <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd,
			Project project, Class<T> clazz);

	/**
	 * Gets the admin components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @param project The project, may be {@code null}
	 * @return A collection of all components in the file
	 */
	@SuppressWarnings("unchecked")
	public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Project project){
		return getAdminComponents(cd, project, (Class<T>) cd.clazz);
	}

	/**
	 * Gets the admin components of the respective component descriptor.
	 *
	 * @param cd
	 *            The component type
	 * @return A collection of all components in the file
	 */
	public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd){
		// The cast selects the Project overload, as in getComponents(cd).
		return getAdminComponents(cd, (Project) null);
	}

	/**
	 * Gets all admin components of the respective component descriptor.
	 *
	 * @param cd The component type
	 * @param clazz The component class type (must be created from componentDescriptor)
	 * @return A collection of all components in the file
	 */
	public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Class<T> clazz){
		return getAdminComponents(cd, null, clazz);
	}

	/**
	 * Saves all the fans in the user file.
	 * @param cd
	 *            The component type
	 * @param fans The fans to save
	 */
	public abstract <T extends ProjectFan<?>> void saveUserProjectFans(ComponentDescriptor cd, List<T> fans);

	/**
	 * Saves all the fans in the admin file.
	 * @param cd
	 *            The component type
	 * @param fans The fans to save
	 */
	public abstract <T extends ProjectFan<?>> void saveAdminProjectFans(ComponentDescriptor cd, List<T> fans);

	/**
	 * Gets all compatible controllers of a project fan.
	 *
	 * @param fan The project fan.
	 * @return A collection of compatible controllers.
	 */
	public abstract Collection<ExternalControl> getCompatibleControllers(Component fan);

	/**
	 * Gets all compatible blowers of a project fan.
	 *
	 * @param fan The project fan.
	 * @param ctrl The controller.
	 * @return A collection of compatible blowers.
	 */
	public abstract Collection<Blower> getCompatibleBlowers(Component fan, ExternalControl ctrl);

	/**
	 * Returns 0 for null. A HeatExchanger is limited by the lower of its inflow and outflow
	 * maxima, e.g. 300 and 250 give 250. A CompactDevice uses its single curve. Any other type
	 * throws AssertionError.
	 */
	public static double getMaxHeatExchangerAirflow(Component hx){
		if (hx == null) return 0;
		if (hx instanceof HeatExchanger){
			return Math.min(
				getMaxAirflow(((HeatExchanger) hx).getInflowCurve()),
				getMaxAirflow(((HeatExchanger) hx).getOutflowCurve())
			);
		} else if (hx instanceof CompactDevice){
			return getMaxAirflow(((CompactDevice) hx).getCurve());
		} else {
			throw new AssertionError("Unexpected HeatExchanger type: "+hx.getClass());
		}
	}

	public static double getMaxFanAirflow(ProjectFan<?> pf){
		if (pf == null) return 0;
		return getMaxFanAirflow(pf.getFan());
	}

	public static double getMaxFanAirflow(Fan fan){
		if (fan == null) return 0;

		// If operating modes exist, the first mode's airflow is used and the curve is ignored.
		// Entries are cast to OperatingMode.
		if (!fan.getOperatingMode().isEmpty()) {
			return ((OperatingMode) fan.getOperatingMode().get(0)).getAirFlow();
		} else {
			return getMaxAirflow(fan.getCurve());
		}
	}

	public static double getMaxValveAirflow(Valve valve){
		if (valve == null) return 0;
		// A valve reaches the larger of the maxima of its min and max curves, e.g. 120 and 180
		// give 180.
		return Math.max(
			getMaxAirflow(valve.getMinCurve()),
			getMaxAirflow(valve.getMaxCurve()));
	}

	/**
	 * Starts at 0, so an empty curve list gives 0 and negative airflows never come out. A null
	 * list throws NullPointerException.
	 */
	public static double getMaxAirflow(EList<CharacteristicCurve> ccurve){
		double maxAirflow = 0;
		for (CharacteristicCurve cc : ccurve) maxAirflow = Math.max(maxAirflow, cc.getAirflow());
		return maxAirflow;
	}

	/**
	 * The project fan takes over the fan's id, so both share one id, and it keeps a reference to
	 * the fan itself.
	 */
	public static <T extends Fan> void copyData(T fan, ProjectFan<T> pf){
		pf.setId(fan.getId());
		pf.setName(fan.getName());
		pf.setDescription(fan.getDescription());
		pf.setFan(fan);
	}
}
