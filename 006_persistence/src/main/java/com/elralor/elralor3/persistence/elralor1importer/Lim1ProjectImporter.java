/*
 * Imports a project saved by the earlier program version (an .lmt XML file) into a new workspace
 * project. execute asks for the file, has XMLReader parse it, copies the root attributes into a
 * Project, and creates and opens a workspace project named after it. load then reads the built-in
 * part defaults and the fans, attaches every admin project blower and saves. loadStrands converts
 * each tube entry with Lim1StrandImporter and writes it as a .gef file. The idToProjectFan map
 * links the two stages: loadFans fills it, so fans must be loaded before strands are imported.
 */
package com.elralor.elralor3.persistence.elralor1importer;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.persistence.IDMappingDAO;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The instance is a singleton, so its fields outlive one import; execute resets the per-import
 * state before reading a new file.
 */
@Singleton
@Creatable
public class Lim1ProjectImporter {
	
	@Inject
	private ProjectDAO projectDAO;

	@Inject
	private IDMappingDAO idMappingDAO;

	@Inject
	private ComponentDAO componentDAO;

	@Inject
	private StandardComponentDAO standardComponents;

	@Inject
	private StrandSerializer strandSerializer;

	@Inject
	private ProjectFanDAO projectFanDAO;
	
	/**
	 * Kept so the non-static helpers can show dialogs over the window that started the import.
	 */
	private Shell shell;
	
	/**
	 * Maps the fan's per-project "id" attribute from the file to the ProjectSinglePipeFan created
	 * for it. Only fans found in the current master data are added. The map is handed to the
	 * strand importer so that strands can refer to those fans.
	 */
	private final Map<Integer, ProjectSinglePipeFan> idToProjectFan = new HashMap<Integer, ProjectSinglePipeFan>();
	
	/**
	 * Runs the whole import interactively, and every outcome is reported through message dialogs
	 * rather than returned. If the file can't be read, or the project name is taken, it stops
	 * before creating anything. Any exception after creation deletes the new workspace project.
	 */
	@Execute
	public void execute(
			@Named(IServiceConstants.ACTIVE_SHELL) Shell shell){

		this.shell = shell;
		// Clears fans left over from an earlier import, because this singleton is reused.
		idToProjectFan.clear();
		FileDialog dialog = new FileDialog(shell);
		dialog.setFilterNames(new String[] { "Elralor professional 1 Projekt (*.lmt)" });
		dialog.setFilterExtensions(new String[] { "*.lmt" });
		// open returns null when the dialog is cancelled; that case and an empty name both end the
		// method without any message.
		String filename = dialog.open();
		IProject project = null;
		if(filename != null && !filename.isEmpty()){
			Element root;
			try {
				// Parsing happens before any workspace change, so a read failure only needs a
				// message and a return.
				root = XMLReader.readProject(filename);
			} catch (IOException | ParserConfigurationException
					| SAXException e) {
				printExceptionCause(e);
				showErrorDialog(shell, "Projekt konnte nicht importiert werden!", "Wir bedauern es sehr, aber Ihr Projket konnte nicht importiert werden.\nBitte überprüfen Sie den Dateipfad, die Leserechte und stellen sicher, dass noch genügend freier Festplattenspeicher zur Verfügung steht.");
				return;
			}
			Project p = ProjectdataFactory.eINSTANCE.createProject();

			// Fills the description, client and calculation parameters of p, and yields the name
			// used for the workspace project.
			String projectName = getProject(root, p);
			IWorkspaceRoot workspace = ResourcesPlugin.getWorkspace().getRoot();
			project = workspace.getProject(projectName);
			// Checking before create keeps the cleanup in the catch block from deleting a project
			// that this call did not create.
			if(project.exists()){
				showErrorDialog(this.shell, "Fehler beim Laden des Projektes", String.format("Ein Projekt mit dem Namen '%s' existiert bereits.", projectName));
				return;
			}
			IProgressMonitor progressMonitor = new NullProgressMonitor();
			try{
				project.create(progressMonitor);
				project.open(progressMonitor);
				// Keyed by the old accessory name. A non-null value is the replacement that was
				// used; a null value means the part was dropped. The strand importer fills it, and
				// it is reported only after all strands are done.
				Map<String,Supplies> errors = new HashMap<String, Supplies>();
				// load already saves once. It returns null when the file has no "tubes" element,
				// and then no strands are loaded and the second save is skipped.
				NodeList strands = load(root, p,projectName);
				if(strands != null){
					loadStrands(strands, filename, p, project, errors);
					// Saved again so the strands just added to p are persisted.
					projectDAO.saveProject(projectName, p);
				}
				for(String error : errors.keySet()){
					Supplies s = errors.get(error);
					String title = "Fehler in den Komponenten";
					String messagePrefix = "Das Etagenzubehörteil \"" + error + "\" aus Elralor professional 1.0 ist in Elralor professional 3.0 nicht mehr enthalten.\n";
					if(s != null){
						showInfoDialog(shell, title, messagePrefix + "Stattdessen wird das neue Bauteil \"" + s.getDescription() + "\" verwendet.");
					}else{
						showErrorDialog(shell, title, messagePrefix + "Dieses Bauteil wurde daher nicht importiert.");
					}
				}
			}catch(Exception e){
				if(project.exists()){
					try {
						project.delete(true, progressMonitor);
					} catch (CoreException e1) {
						printExceptionCause(e1);
					}
				}
				showErrorDialog(shell, "Projekt konnte nicht importiert werden!", "Ihr Projket (" + projectName + ") konnte nicht importiert werden.\nBitte überprüfen Sie die Leserechte und stellen sicher, dass noch genügend freier Festplattenspeicher zur Verfügung steht.");
				printExceptionCause(e);
			}
		}
	}

	/**
	 * Follows getCause to the innermost exception and prints only that one's stack trace.
	 */
	private static void printExceptionCause(Throwable e){
		while (e.getCause() != null) e = e.getCause();
		e.printStackTrace();
	}
	
	/**
	 * Reads only attributes of the root element. The three numeric calculation values are parsed
	 * with Double.parseDouble, so a malformed number throws NumberFormatException.
	 */
	private static String getProject(Element root, Project p){
		NamedNodeMap attr = root.getAttributes();

		p.setDescription(attr.getNamedItem("comments").getNodeValue());

		Client c = ProjectdataFactory.eINSTANCE.createClient();
		c.setCompany1(attr.getNamedItem("name1").getNodeValue());
		c.setCompany2(attr.getNamedItem("name2").getNodeValue());
		c.setStreet(attr.getNamedItem("street").getNodeValue());
		c.setZipCode(attr.getNamedItem("plz").getNodeValue());
		c.setLocality(attr.getNamedItem("city").getNodeValue());
		p.setClient(c);
		CalculationParameters cp = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		// The old attributes are renamed: airDensity becomes density, floorHeight becomes floor
		// height, and airFlow becomes max flow speed.
		cp.setDensity(Double.parseDouble(attr.getNamedItem("airDensity").getNodeValue()));
		cp.setFloorHeight(Double.parseDouble(attr.getNamedItem("floorHeight").getNodeValue()));
		cp.setMaxFlowSpeed(Double.parseDouble(attr.getNamedItem("airFlow").getNodeValue()));
		p.setCalcParam(cp);
		return attr.getNamedItem("projectName").getNodeValue();
	}
	
	/**
	 * Dispatches each child of the root by node name. A name it doesn't know is reported and
	 * skipped rather than aborting. The tube list is only remembered here and converted later,
	 * after the fans are in idToProjectFan.
	 */
	private NodeList load(Element root, Project p, String projectName) throws IOException, CoreException{
		NodeList strands = null;
		NodeList children = root.getChildNodes();
		for(int i = 0; i < children.getLength(); i++) {

			Node projectElement = children.item(i);
			String name = projectElement.getNodeName();
			NodeList childNodes = projectElement.getChildNodes();
			switch(name){
			case "buildPart-IDs":
				p.setBuiltInParts(loadParts(childNodes));break;
			case "fans":
				// Adds the fans to the project and also registers them in idToProjectFan.
				loadFans(childNodes, p.getProjectFans()); 
				break;
			case "tubes":
				strands = childNodes; break;
			default:
				showErrorDialog(shell, "Unbekanntes Bauelement", "Beim einlesen Ihres Projekts ist die Bauteilgruppe (" + name + ") gefunden worden.\nDies war nicht erwartet und kann nicht behandelt werden.\nDiese Bauteilgruppe wird daher nicht eingelesen");
			}
		}
		// Every admin-defined project blower is attached, whatever the file contains. Components
		// of any other class are ignored.
		Collection<Component> projectBlower = projectFanDAO.getAdminComponents(ComponentDescriptor.projectBlower);
		for(Component component : projectBlower){
			if(component instanceof ProjectBlower){
				p.getProjectBlower().add((ProjectBlower) component);
			}
		}
		// Saved before any strand is processed, so the fans, parts and blowers are already
		// persisted when strands are imported.
		projectDAO.saveProject(projectName, p);
		return strands;
	}

	/**
	 * For each fan element, the "fan" attribute is the old fan type, looked up in master data, and
	 * "id" is the instance key used by strands. An unknown fan type gets an error dialog and is
	 * left out of the map. An unknown child element throws, and execute then abandons the whole
	 * import.
	 */
	private void loadFans(NodeList nodeList, EList<ProjectSinglePipeFan> projectFans) throws IOException{
		for (int i=0; i<nodeList.getLength(); i++) {
			Node currentFanElement = nodeList.item(i);
			NamedNodeMap attributes = currentFanElement.getAttributes();

			// Get required params
			String name = attributes.getNamedItem("name").getNodeValue();
			int projectFanId = Integer.parseInt(attributes.getNamedItem("fan").getNodeValue());
			int fanId = Integer.parseInt(attributes.getNamedItem("id").getNodeValue());
			
			ProjectSinglePipeFan projectFan = getExistingSinglePipeFan(projectFanId) ;
			if(projectFan != null){
				projectFan.setName(name);

				// Get additional params from children
				NodeList children = currentFanElement.getChildNodes();
				for(int j=0; j<children.getLength(); j++) {
					Node element = children.item(j);
					String child = element.getNodeName();
					switch(child) {
					case "replacement": 
					case "controller": 
					case "supply": 
						parseFanExtension(element, projectFan.getSupplies()); 
						break;
					default: throw new IllegalArgumentException("unknown fan child " + child);
					}
				}
				// Added to the project and the map only after all of its children have been
				// parsed.
				projectFans.add(projectFan);
				idToProjectFan.put(fanId, projectFan);
			}else{
				showErrorDialog(shell, "Fehler beim Einlesen eines Lüfters", "Ein in Ihrem Projekt verwendeter Lüfter existiert nicht mehr in ELRALOR professional 3.0.\nEs wird nun versucht den Rest des Projekts einzulesen.");
			}
		}
	}
	
	/**
	 * Translates the old id through the ID mapping. It returns null when master data has no
	 * component with that UUID. Each call creates a new project fan with a random UUID, so two fan
	 * elements of the same type become two separate project fans.
	 */
	private ProjectSinglePipeFan getExistingSinglePipeFan(int id) throws IOException{
		UUID fanUUID = idMappingDAO.getFanUUIDfromOldId(id);
		if(componentDAO.exists(fanUUID)){
			ProjectSinglePipeFan pf = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
			pf.setFan(componentDAO.get(SinglePipeFan.class, fanUUID));
			pf.setId(UUID.randomUUID());
			return pf;
		}
		return null;
	}
	
	/**
	 * "replacement", "controller" and "supply" children are handled the same way: the old id is
	 * mapped to a Supplies component, which is counted on the fan. For example, two children
	 * mapping to the same supply leave an amount of 2. A name differing from the stored
	 * description is reported as a replacement, and an unmapped part is reported and not counted.
	 */
	private void parseFanExtension(Node element, EMap<Supplies, Integer> fanSupplies) throws IOException{
		NamedNodeMap attrList = element.getAttributes();
		
		int id = Integer.parseInt(attrList.getNamedItem("id").getNodeValue());
		String name = attrList.getNamedItem("name").getNodeValue();
		UUID controllerUUID = idMappingDAO.getSuppliesUUIDfromOldId(id);
		Supplies s = getExistingProjectSupplies(controllerUUID, componentDAO);
		if(s != null){
			if(!name.equals(s.getDescription())){
				showInfoDialog(shell, "Fehler in den Komponenten", "Das Bauteil \"" + name + "\" aus Elralor professional 1.0 ist nicht mehr in Elralor professional 3.0 enthalten.\nStattdessen wird das neue Bauteil \"" + s.getDescription() + "\" verwendet.");
			}
			Integer amount = fanSupplies.get(s); 
			if(amount == null){
				amount = 1;
			}else{
				amount = amount + 1;
			}
			fanSupplies.put(s,amount);
		}else{
			showErrorDialog(shell, "Fehler beim Einlesen eines Zubehörteils", "Ein in Ihrem Projekt verwendetes Zubehörteil ist nicht mehr in ELRALOR professional 3.0 enthalten.\nEs wird nun versucht den Rest des Projekts einzulesen.");
		}
	}

	/**
	 * Public and static so that code outside this instance can resolve a mapped UUID, given a
	 * ComponentDAO. It returns null when the UUID is unknown.
	 */
	public static Supplies getExistingProjectSupplies(UUID controllerUUID, ComponentDAO componentDAO){
		if(componentDAO.exists(controllerUUID)){
			return componentDAO.get(Supplies.class, controllerUUID);
		}else{
			return null;
		}
	}

	/**
	 * First fills each part from the user's selected standard components, then overrides parts
	 * with the entries in the file. Each element's text content must be an integer old id;
	 * otherwise parseInt throws.
	 */
	private ProjectBuiltinParts loadParts(NodeList nodeList) throws IOException {
		ProjectBuiltinParts bip = ProjectdataFactory.eINSTANCE.createProjectBuiltinParts();

		Map<ComponentDescriptor, UUID> defaults = standardComponents.getSelectedStandardComponents();

		bip.setBlowOut_airVital(getBIP(defaults, ComponentDescriptor.BlowOut_airvital, BlowOut.class));
		bip.setBlowOut_fan(getBIP(defaults, ComponentDescriptor.BlowOut_fan, BlowOut.class));
		bip.setBlowOut_hPipe(getBIP(defaults, ComponentDescriptor.BlowOut_hPipe, BlowOut.class));

		bip.setHeatExchanger_dz(getBIP(defaults, ComponentDescriptor.HeatExchanger_dz, HeatExchanger.class));
		// This descriptor is resolved as a CompactDevice, not a HeatExchanger.
		bip.setHeatExchanger_zk(getBIP(defaults, ComponentDescriptor.HeatExchanger_zk, CompactDevice.class));
		bip.setHeatExchanger_zz(getBIP(defaults, ComponentDescriptor.HeatExchanger_zz, HeatExchanger.class));
		
		bip.setInletValve(getBIP(defaults, ComponentDescriptor.InletValve, Valve.class));
		bip.setOutletValve(getBIP(defaults, ComponentDescriptor.OutletValve, Valve.class));
		bip.setSinglePipeFanWall(getBIP(defaults, ComponentDescriptor.SinglePipeFanWall, SinglePipeFan.class));
		bip.setValveConnection(getBIP(defaults, ComponentDescriptor.ValveConnection, FanConnection.class));
		
		bip.setWallBuiltInPart(getBIP(defaults, ComponentDescriptor.WallBuiltInPart, WallBuiltInPart.class));
		
		for(int i = 0; i<nodeList.getLength();i++) {
			Node currentElement = nodeList.item(i);
			String name = currentElement.getNodeName();
			int id = Integer.parseInt(currentElement.getTextContent());
			switch(name) {
			// Most entries use the built-in-part id mapping; only TUBE_PROP goes through the
			// tubing mapping.
			case "ENDCOVER_PROP": bip.setCap(componentDAO.get(Cap.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "ENDTUBE_PROP": bip.setFanConnection(componentDAO.get(FanConnection.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "TUBE_PROP": bip.setTubing(componentDAO.get(Tubing.class, idMappingDAO.getTubingUUIDfromOldId(id))); break;
			case "SILENCER_PROP": bip.setSilencer(componentDAO.get(TubeBuiltInPart.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "TPIECE_PROP": bip.setTpiece(componentDAO.get(TPiece.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "HEATPUMP_PROP": bip.setHeatPump(componentDAO.get(HeatPump.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "EXHAUSTDUCT_PROP": bip.setBlowOut_vPipe(componentDAO.get(BlowOut.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "BARRIERCEILING_PROP": bip.setFireProtectionCeiling(componentDAO.get(FireProtectionElement.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			case "BARRIERWALL_PROP": bip.setFireProtectionWall(componentDAO.get(FireProtectionElement.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id))); break;
			// These kinds are accepted but not imported, so they don't trigger the unknown-ID
			// exception below.
			case "ARC90_PROP": break;
			case "ARC45_PROP": break;
			case "EXTENSION_PROP": break;
			case "NIPPLE_PROP": break;
			case "CLEANING_PROP": break;
			// Aborts the whole import through execute's catch, which deletes the created project.
			default: throw new IllegalArgumentException("unknown builtPart-ID " + name);
			}

		}
		return bip;
	}

	/**
	 * If the descriptor has no selected default, the part stays null.
	 */
	private <T extends Component> T getBIP(Map<ComponentDescriptor, UUID> defaults, ComponentDescriptor descriptor, Class<T> clazz) {
		// The class argument decides the type that componentDAO.get returns.
		UUID id = defaults.get(descriptor);
		return id == null ? null : componentDAO.get(clazz, id);
	}

	/**
	 * Each tube element contributes one strand, named by its "name" attribute. Failures while
	 * converting a strand are reported, and the loop moves on to the next strand. A CoreException
	 * from writing the .gef file is not caught here, so it aborts the whole import.
	 */
	private void loadStrands(NodeList nodeList, String pathAndName, Project p, IProject project, Map<String,Supplies> errors) throws CoreException{
		for(int i=0; i<nodeList.getLength(); i++) {
			Node currentElement = nodeList.item(i);

			String strandName = currentElement.getAttributes().getNamedItem("name").getNodeValue();

			try {
				Strand strand = Lim1StrandImporter.getStrand(pathAndName, strandName, p, idToProjectFan, idMappingDAO, componentDAO, errors,this.shell);
				// A null result adds nothing and writes no file, and gets no message from this
				// method.
				if(strand != null){
					p.getStrands().add(strand);
					IFile file = project.getFile(strandName + ".gef");
					IProgressMonitor progressMonitor = new NullProgressMonitor();
					byte[] data = strandSerializer.serialize(strand);
					// With force set to false, create writes the serialized strand bytes as a new
					// workspace file named after the strand.
					file.create(new ByteArrayInputStream(data) , false, progressMonitor);
				}
			} catch (IOException | ParserConfigurationException | SAXException | IllegalArgumentException e) {
				e.printStackTrace();
				showErrorDialog(shell, "Fehler beim Einlesen eines Strangs", "Ein in Ihrem Projekt verwendetes Bauteil enthält Fehler.\nDer entsprechende Strang (" + strandName + ") konnte nicht eingelesen werden.\nTechnische Details: " + e.getLocalizedMessage());
			}
		}
	}
	
	/**
	 * Static, taking the shell explicitly, so it can be called without an importer instance.
	 */
	static void showErrorDialog(Shell shell, String title, String message){
		MessageDialog.openError(shell, title, message);
	}

	/**
	 * Static counterpart for informational messages, such as a part that was replaced by a new
	 * one.
	 */
	static void showInfoDialog(Shell shell, String title, String message){
		MessageDialog.openInformation(shell, title, message);
	}
}
