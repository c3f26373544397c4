/*
 * Abstract SWT base for the master data editors. After injection, init builds a bold title, a
 * table combo with subclass-defined columns, a general info area, and a tab folder. The folder's
 * technical description, picture and tender text tabs are filled through abstract factory methods.
 * Subclasses that add tabs override init and call super first, because createTabItem needs the
 * folder. Dirty state is delegated to the injected MDirtyable; saving forwards to one registered
 * listener, and refresh runs a callback set from outside.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.Messages;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.GeneralInfoComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ImageComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ScrollableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.TableComboComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.TenderTextComposite;
import com.elralor.elralor3.masterdata.ui.helper.TitleHelper;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.e4.ui.di.Persist;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * All structural subjects needed in the component composites.
 * Classes inheriting from this should have their own methods for creating the ui specific parts.
 *
 */
public abstract class ComponentCompositeTemplate extends Composite{
	/**
	 * Fields.
	 */
	private Runnable refreshCallback;
	
	/**
	 * Eclipse fields
	 */
	@Inject private MDirtyable dirtyable;
	
	/**
	 * Persistently saves the data.
	 */
	private Listener saveListener;
	/**
	 * Called by the e4 framework on save; fires the single save listener with an empty Event and
	 * does nothing if none is registered.
	 */
	@Persist
	public void save(){
		if(saveListener != null){
			saveListener.handleEvent(new Event());
		}
	}
	
	/**
	 * Constants.
	 */
	private static final String TENDER_TEXT_TAB = Messages.ComponentCompositeTemplate_TenderText;
	/**
	 * Public, unlike the other two tab names; all three are read from Messages when this class
	 * initializes.
	 */
	public static final String PICTURE_TAB = Messages.ComponentCompositeTemplate_Picture;
	private static final String TECH_DESCRIPTION_TAB = Messages.ComponentCompositeTemplate_TechDescription;
	
	/**
	 * Composites and widgets.
	 */
	private TabFolder grpTabs;
	/**
	 * Protected and assigned in initTableCombo, so a subclass overriding that method must set it
	 * itself.
	 */
	protected TableComboComposite tableComboComposite;
	private GeneralInfoComposite generalInfoComposite;
	private TenderTextComposite tenderTextComposite;
	private ImageComposite imagesComposite;

	
	/**
	 * Only the bare composite is made here; children are built in init, after subclass
	 * constructors have run and set fields such as cCurveTabName.
	 */
	public ComponentCompositeTemplate(Composite parent) {
		super(parent, SWT.NONE);
	}

	/**
	 * The single-column layout stacks the title, table combo, general info and tab folder
	 * vertically in the order they are created below.
	 */
	@PostConstruct
	protected void init(){
		setLayout(new GridLayout(1, false));
		
		Label lblTitle = new Label(this, SWT.NONE);
		lblTitle.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false, 1, 1));
		// 16 point bold in the label's own face
		SWTHelper.setFontStyle(lblTitle, 16, SWT.BOLD);
		// The title is looked up by runtime class, so each subclass shows its own title without
		// overriding init.
		lblTitle.setText(TitleHelper.getTitleByClass(this.getClass()));
		
		initTableCombo();
		initGeneralInfo();	
		initTabs();
	}

	/**
	 * Tabs appear in creation order: technical description, picture, tender text; tabs added by
	 * subclasses after super.init follow these.
	 */
	private void initTabs(){
		grpTabs = new TabFolder(this, SWT.NONE);
		GridData gd_grpTabs = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_grpTabs.heightHint = 166;
		grpTabs.setLayoutData(gd_grpTabs);
		
		ScrollableComposite sc = createTabItem(TECH_DESCRIPTION_TAB);
		// Each tab's content is filled before setMinSize is called on its ScrollableComposite, the
		// same order every tab-adding method here follows.
		setTechnicalDescription(sc.getContent());
		sc.setMinSize();
		
		sc = createTabItem(PICTURE_TAB);
		imagesComposite = createImageComposite(sc.getContent());
		sc.setMinSize();
		
		sc = createTabItem(TENDER_TEXT_TAB);
		tenderTextComposite = createTenderTextComposite(sc.getContent());
		sc.setMinSize();
	}

	/**
	 * Runs between initTableCombo and initTabs, so the general info area sits between the table
	 * combo and the tabs.
	 */
	protected void initGeneralInfo(){
		generalInfoComposite = createGeneralInfoComposite();
	}
	
	protected abstract GeneralInfoComposite createGeneralInfoComposite(); 
	
	/**
	 * Column headers come from the subclass, e.g. two for BuiltInPartComposite (name,
	 * manufacturer) and six for FanComposite.
	 */
	protected void initTableCombo(){
		tableComboComposite = new TableComboComposite(this);
		tableComboComposite.getTableCombo().defineColumns(getTableComboColumns());
	}
	
	protected abstract String[] getTableComboColumns();
	
	/**
	 * An empty tooltip means no tooltip is set on the tab.
	 */
	protected ScrollableComposite createTabItem(String nameOfTab){
		return createTabItem(nameOfTab,"");
	}

	/**
	 * grpTabs exists only once initTabs has run, so this is usable only from that point of init
	 * on; toolTip must not be null, since isEmpty is called on it.
	 */
	protected ScrollableComposite createTabItem(String nameOfTab, String toolTip) {
		ScrollableComposite sc = new ScrollableComposite(grpTabs, SWT.H_SCROLL | SWT.V_SCROLL);
		sc.init();
		
		final TabItem tabItem = new TabItem(grpTabs, SWT.NONE);
		tabItem.setControl(sc);
		tabItem.setText(nameOfTab);
		if(!toolTip.isEmpty()){
			tabItem.setToolTipText(toolTip);
		}
		return sc;
	}
	
	/**
	 * Builds a tab holding a single CCurveComposite in a one-column layout and returns it to the
	 * caller.
	 */
	protected CCurveComposite createCCurve(String tabText){
		ScrollableComposite sc = createTabItem(tabText);
		Composite parent = sc.getContent();
		parent.setLayout(new GridLayout(1, true));
		CCurveComposite ccurveComposite = new CCurveComposite(parent);
		sc.setMinSize();
		return ccurveComposite;
	}
	
	/**
	 * Receives the content of the technical description tab and must create its widgets inside it.
	 */
	protected abstract void setTechnicalDescription(Composite parent);
	
	protected abstract TenderTextComposite createTenderTextComposite(Composite parent);
	
	protected abstract ImageComposite createImageComposite(Composite parent);
	
	/**
	 * SWT's Composite.checkSubclass rejects subclasses outside SWT; this empty override allows
	 * these editors to extend Composite.
	 */
	protected void checkSubclass(){
		
	}

	public GeneralInfoComposite getGeneralInfoComposite() {
		return generalInfoComposite;
	}
	
	public TenderTextComposite getTenderTextComposite() {
		return tenderTextComposite;
	}
	
	public ImageComposite getImagesComposite() {
		return imagesComposite;
	}

	/**
	 * Injected field; null until injection has run.
	 */
	public MDirtyable getDirtyable() {
		return dirtyable;
	}
	
	/**
	 * This is needed to be able to save and know which controllers have changed their data
	 * @return
	 */
	public boolean isDirty() {
		// Delegates to the injected MDirtyable, so it throws NullPointerException before
		// injection.
		return dirtyable.isDirty();
	}
	
	public void setDirty(boolean isDirty){
		dirtyable.setDirty(isDirty);
	}
	
	/**
	 * Only one listener is kept; adding another replaces the previous one.
	 */
	public void addSaveListener(Listener listener){
		this.saveListener = listener;
	}
	
	/**
	 * Clears the listener only when the given one equals the current one; any other argument is
	 * ignored.
	 */
	public void removeSaveListener(Listener listener){
		if(this.saveListener != null && this.saveListener.equals(listener)){
			this.saveListener = null;
		}
	}

	public TableComboComposite getTableComboComposite() {
		return tableComboComposite;
	}
	/**
	 * Shows or hides only the tab folder; the title, table combo and general info keep their
	 * state, and super.setVisible is not called.
	 */
	@Override
	public void setVisible(boolean visible) {
		grpTabs.setVisible(visible);
	}

	/**
	 * Throws NullPointerException unless setRefreshCallback has been called first.
	 */
	public void refresh() {
		refreshCallback.run();
	}

	public void setRefreshCallback(Runnable refreshCallback) {
		this.refreshCallback = refreshCallback;
	}
}
