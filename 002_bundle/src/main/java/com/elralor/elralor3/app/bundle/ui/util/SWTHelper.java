package com.elralor.elralor3.app.bundle.ui.util;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.projectdata.CalculationParameter;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class SWTHelper
{
	
	public static Button createButton( Composite parent, String text )
	{
		Button button = new Button( parent, SWT.NONE );
		GridData gd = new GridData();
		gd.verticalAlignment = SWT.CENTER;
		gd.horizontalAlignment = SWT.CENTER;
		button.setLayoutData( gd );
		button.setText( text );
		
		return button;
	}
	
	/**
	 * headers and labelProvider must have equal length. columnWidth may be null or hold null
	 * entries, which keep a column's packed width; otherwise it must be at least as long as
	 * headers.
	 */
	public static TableViewerColumn[] createColumns( TableViewer viewer,
		String[] headers, ColumnLabelProvider[] labelProvider,
		Integer[] columnWidth )
	{
		if( headers.length != labelProvider.length )
			throw new IllegalArgumentException(
				"Table headers and column providers must have same size!" ); //$NON-NLS-1$
		
		TableViewerColumn[] columns = new TableViewerColumn[ headers.length ];
		
		for( int i = 0; i < headers.length; i++ )
		{
			columns[ i ] = createTableViewerColumn( viewer, headers[ i ] );
			columns[ i ].setLabelProvider( labelProvider[ i ] );
			
			if( columnWidth != null && columnWidth[ i ] != null )
			{
				columns[ i ].getColumn().setWidth( columnWidth[ i ] );
			}
		}
		
		return columns;
	}
	
	public static ComboViewer createComboViewer( Composite parent,
		int horizontalSpan, boolean editable )
	{
		// -1 equals SWT.DEFAULT, meaning no width hint.
		return createComboViewer( parent, horizontalSpan, editable, -1 );
	}
	
	public static ComboViewer createComboViewer( Composite parent,
		int horizontalSpan, boolean editable, int width )
	{
		ComboViewer comboViewer = new ComboViewer( parent );
		GridData gridData =
			new GridData( SWT.FILL, SWT.CENTER, true, false, horizontalSpan, 1 );
		gridData.widthHint = width;
		comboViewer.getCombo().setLayoutData( gridData );
		comboViewer.getCombo().setEnabled( editable );
		
		return comboViewer;
	}
	
	/**
	 * Null or empty input shows a disabled "Keine Auswahl" entry regardless of enabled. A
	 * selectedValue missing from the input is added to it, so inputValues must be modifiable and
	 * the caller's collection changes.
	 */
	public static < E > void createComboViewerInput( ComboViewer cv,
		Collection< E > inputValues, ArrayContentProvider arrayContentProvider,
		E selectedValue, boolean enabled )
	{
		cv.getCombo().removeAll();
		
		if( inputValues == null || inputValues.isEmpty() )
		{
			cv.setContentProvider( new ArrayContentProvider() );
			String noChoice = "Keine Auswahl";
			cv.setInput( new String[] {
				noChoice
			} );
			cv.setSelection( new StructuredSelection( noChoice ) );
			cv.getControl().setEnabled( false );
			return;
		}
		
		cv.setContentProvider( arrayContentProvider );
		
		if( selectedValue != null )
		{
			if( inputValues.contains( selectedValue ) == false )
			{
				inputValues.add( selectedValue );
			}
		}
		cv.setInput( inputValues );
		cv.getControl().setEnabled( enabled );
		
		if( selectedValue != null )
		{
			// Components are selected by name, matching content providers that turn Components
			// into their names.
			if( selectedValue instanceof Component )
			{
				Component selectedComponent = (Component) selectedValue;
				cv.setSelection( new StructuredSelection( selectedComponent
					.getName() ) );
			}
			else
			{
				cv.setSelection( new StructuredSelection( selectedValue ) );
			}
		}
	}
	
	/**
	 * Unlike the Collection version, a selectedValue missing from inputValues is not added.
	 */
	public static void createComboViewerInput( ComboViewer cv,
		String[] inputValues, ArrayContentProvider arrayContentProvider,
		String selectedValue, boolean enabled )
	{
		cv.getCombo().removeAll();
		
		if( inputValues == null || inputValues.length == 0 )
		{
			cv.setContentProvider( new ArrayContentProvider() );
			
			String noChoice = "Keine Auswahl";
			cv.setInput( new String[] {
				noChoice
			} );
			cv.setSelection( new StructuredSelection( noChoice ) );
			cv.getControl().setEnabled( false );
			return;
		}
		
		cv.setContentProvider( arrayContentProvider );
		cv.setInput( inputValues );
		cv.getControl().setEnabled( enabled );
		
		if( selectedValue != null )
		{
			cv.setSelection( new StructuredSelection( selectedValue ) );
		}
	}
	
	public static String getDeliverableName( Component component )
	{
		String name = component.getName();
		if( component.isDeliverable() )
		{
			return name;
		}
		else
		{
			return name + " (nicht mehr lieferbar)";
		}
	}
	
	public static Label createEmptyLabel( Composite parent )
	{
		return createLabel( parent, null, 1 );
	}
	
	public static Label createEmptyLabel( Composite parent, int horizontalSpan )
	{
		return createLabel( parent, null, horizontalSpan );
	}
	
	public static Button createImageButton( Composite parent, Image image )
	{
		return createImageButton( parent, image, SWT.NONE );
	}
	
	public static Button createImageButton( Composite parent, Image image,
		int style )
	{
		Button button = new Button( parent, style );
		
		GridData gd = new GridData( SWT.CENTER, SWT.CENTER, false, false );
		button.setLayoutData( gd );
		button.setImage( image );
		
		return button;
	}
	
	public static Label createImageLabel( Composite parent, ImageData imageData )
	{
		Label imageLabel = new Label( parent, SWT.NONE );
		ImageDescriptor imageDescriptor =
			ImageDescriptor.createFromImageData( imageData );
		imageLabel.setImage( imageDescriptor.createImage() );
		GridData gd = new GridData( SWT.CENTER, SWT.CENTER, true, false, 1, 1 );
		gd.horizontalAlignment = GridData.CENTER;
		gd.verticalAlignment = GridData.CENTER;
		imageLabel.setLayoutData( gd );
		
		return imageLabel;
	}
	
	/**
	 * @param parent The parent component of the label.
	 * @param textOfLabel The text of the new label.
	 * @return a new {@link Label}.
	 */
	public static Label createLabel( Composite parent, String textOfLabel )
	{
		return createLabel( parent, textOfLabel, 1 );
	}
	
	/**
	 * @param parent The parent component of the label.
	 * @param textOfLabel The text of the new label.
	 * @param horizontalSpan the number of columns the label spans; see {@link GridData#horizontalSpan}
	 * @return a new {@link Label}.
	 */
	public static Label createLabel( Composite parent, String textOfLabel,
		int horizontalSpan )
	{
		Label label = new Label( parent, SWT.NONE );
		
		label.setLayoutData( new GridData( SWT.FILL, SWT.CENTER, true, false,
			horizontalSpan, 1 ) );
		// Null or empty text leaves the label without text.
		if( textOfLabel != null && !textOfLabel.isEmpty() )
		{
			label.setText( textOfLabel );
		}
		
		return label;
	}
	
	/**
	 * Erzeugt und liefert einen Radiobutton zurück.
	 * 
	 * @param parent
	 * @param text
	 * @return Radiobutton
	 */
	public static Button createRadioButton( Composite parent, String text )
	{
		Button button = new Button( parent, SWT.RADIO );
		button.setText( text );
		
		return button;
	}
	
	public static Group createRadioButtonGroup( Composite parent,
		int numColumns, int horizontalSpan, boolean editable )
	{
		Group group = new Group( parent, SWT.NONE );
		group.setLayout( new GridLayout( numColumns, true ) );
		GridData gridData = new GridData( SWT.FILL, SWT.CENTER, true, false,
			horizontalSpan, 1 );
		group.setLayoutData( gridData );
		group.setEnabled( editable );
		
		return group;
	}
	
	/**
	 * Erzeugt ein Label und einen Spinner.
	 * 
	 * @param parent
	 * @param label
	 * @param unit
	 * @return Spinner
	 */
	public static Spinner createSpinner( Composite parent, String label,
		String unit )
	{
		// Uses two grid cells, or three when a unit is given, so the parent's column count has to
		// allow for this.
		createLabel( parent, label );
		Spinner spinner = new Spinner( parent, SWT.BORDER );
		spinner.setLayoutData( new GridData( SWT.FILL, SWT.CENTER, true, false ) );
		if( unit != null && !unit.isEmpty() )
		{
			createLabel( parent, unit );
		}
		
		return spinner;
	}
	
	public static void createSpinnerInput( Spinner spinner, int digits,
		int minValue, int maxValue, int selectedValue, int increment,
		int pageIncrement, boolean enabled )
	{
		// Digits and range are set before the selection, so the selection is judged against the
		// new bounds.
		spinner.setDigits( digits );
		spinner.setMinimum( minValue );
		spinner.setMaximum( maxValue );
		spinner.setSelection( selectedValue );
		spinner.setPageIncrement( pageIncrement );
		spinner.setIncrement( increment );
		spinner.setEnabled( enabled );
	}
	
	/**
	 * Erzeugt Spinner und befüllt ihn mit den zugehörigen Inhalten
	 * 
	 * @param spinner
	 * @param parameter
	 * @param value
	 * @param enabled
	 */
	public static void createSpinnerInput( Spinner spinner,
		CalculationParameter parameter, double value, boolean enabled )
	{
		// Only the value is scaled by parameter.getDigits(). Min, max and steps are passed as
		// given, so they must already be in the spinner's integer units.
		createSpinnerInput( spinner, parameter.getDigits(), parameter.getMin(),
			parameter.getMax(), getValueForSpinner( value, parameter.getDigits() ),
			parameter.getSingleStep(), parameter.getMultiStep(), enabled );
	}
	
	/**
	 * Liefert den Intwert der Spinnermultiplikation für einen double-Wert
	 * @param d Double-Wert, der umgebrechnet werden soll
	 * @param digits Anzahl der Nachkommastellen
	 * @return Intwert der Spinnermultiplikation
	 */
	private static int getValueForSpinner( double d, int digits )
	{
		// Scales by 10^digits and truncates toward zero. For example, 12.345 with 2 digits gives
		// 1234.5, then 1234; -1.5 with 0 digits gives -1.
		return new BigDecimal( Double.toString( d ) ).movePointRight( digits ).intValue();
	}
	
	public static TableViewer createTableViewer( Composite composite,
		int horizontalSpan )
	{
		// Creates a table with no columns; the caller has to add them.
		return createTableViewer( composite, new String[] {}, new ColumnLabelProvider[] {},
			null, horizontalSpan );
	}
	
	public static TableViewer createTableViewer( Composite parent,
		String[] header, ColumnLabelProvider[] contentProvider )
	{
		return createTableViewer( parent, header, contentProvider, null, 1 );
	}
	
	public static TableViewer createTableViewer( Composite parent,
		String[] header, ColumnLabelProvider[] contentProvider,
		Integer[] columnWidth, int horizontalSpan )
	{
		TableViewer viewer =
			new TableViewer( parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.FULL_SELECTION | SWT.BORDER );
		
		createColumns( viewer, header, contentProvider, columnWidth );
		
		viewer.setContentProvider( new ArrayContentProvider() );
		
		Table table = viewer.getTable();
		table.setHeaderVisible( true );
		table.setLinesVisible( true );
		
		table.setLayoutData( new GridData( SWT.FILL, SWT.FILL, true, true,
			horizontalSpan, 1 ) );
		table.pack();
		return viewer;
	}
	
	private static TableViewerColumn createTableViewerColumn(
		TableViewer viewer, String title )
	{
		TableViewerColumn viewerColumn = new TableViewerColumn( viewer, SWT.NONE );
		TableColumn column = viewerColumn.getColumn();
		column.setText( title );
		column.setResizable( true );
		column.setMoveable( true );
		column.pack();
		return viewerColumn;
	}
	
	/**
	 * Erstellt ein Textfeld mit der Standardgröße in der das der Anwender eine Eingabe machen kann.
	 * 
	 * @param parent
	 * @param editable
	 * @return Text
	 */
	public static Text createTextField( Composite parent, boolean editable )
	{
		return createTextField( parent, 1, editable );
	}
	
	/**
	 * Erstellt ein Textfeld in der eine Eingabe gemacht werden kann oder das als reine Ausgabe dient.
	 * 
	 * @param parent
	 * @param horizontalSpan
	 * @param editable
	 * @return Text
	 */
	public static Text createTextField( Composite parent, int horizontalSpan,
		boolean editable )
	{
		return createTextField( parent, horizontalSpan, editable, 0 );
	}
	
	/**
	 * Erstellt ein Textfeld in der eine Eingabe gemacht werden kann oder das als reine Ausgabe dient.
	 * 
	 * @param parent
	 * @param horizontalSpan
	 * @param editable
	 * @param width die exakte Breite
	 * @return Text
	 */
	public static Text createTextField( Composite parent, int horizontalSpan,
		boolean editable, int width )
	{
		Text textfield = new Text( parent, SWT.BORDER );
		GridData gridData =
			new GridData( SWT.FILL, SWT.BOTTOM, true, false, horizontalSpan, 1 );
		gridData.widthHint = width;
		textfield.setLayoutData( gridData );
		textfield.setEditable( editable );
		
		// Marker, dass der Text nicht verändert werden kann,
		// normal wäre es mit setEditable(false) schon erledigt.
		if( !editable )
			textfield.setBackground( textfield.getDisplay().getSystemColor(
				SWT.COLOR_WIDGET_BACKGROUND ) );
		
		return textfield;
	}
	
	/**
	 * Liefert das Element aus data zurück, dessen zugehöriger Button ausgewählt ist.
	 * @return das ausgewählte Element
	 */
	public static < T > T getComboBoxSelection( T[] data, Button... comboBoxes )
	{
		// Returns the element paired with the first selected button. Throws when the lengths
		// differ or no button is selected.
		if( data.length != comboBoxes.length )
			throw new IllegalArgumentException(
				"data[] and comboBoxes must have the same number of elements" );
		
		for( int i = 0; i < data.length; i++ )
			if( comboBoxes[ i ].getSelection() )
				return data[ i ];
		throw new IllegalStateException( "no combo box is selected" );
	}
	
	public static < T > T getComboViewerSelection( ComboViewer comboViewer,
		Class< T > type )
	{
		T value = null;
		if( comboViewer == null )
		{
			return value;
		}
		
		Combo combo = comboViewer.getCombo();
		int selectionIndex = combo.getSelectionIndex();
		
		// -1 means nothing is selected, and the result is then null, just as for a null viewer.
		if( selectionIndex != -1 )
		{
			if( comboViewer.getInput() instanceof Collection )
			{
				Collection< ? > input =
					(Collection< ? >) comboViewer.getInput();
				// The combo index is used as an index into the input's iteration order. This holds
				// only while the combo shows every input element in that order.
				value = type.cast( input.toArray()[ selectionIndex ] );
			}
			else if( comboViewer.getInput() instanceof Object[] )
			{
				Object[] input = (Object[]) comboViewer.getInput();
				value = type.cast( input[ selectionIndex ] );
			}
			else
			{
				// Other inputs fall back to the item text, so type must accept a String; a
				// mismatched type makes cast throw ClassCastException.
				value = type.cast( combo.getItem( selectionIndex ) );
			}
		}
		return value;
	}
	
	public static Image getImage( String path )
	{
		ImageDescriptor imageDescriptor =
			ImageDescriptor.createFromFile( SWTHelper.class, path );
		// Each call creates a new Image. SWT images hold system resources and must be disposed by
		// whoever keeps them.
		return imageDescriptor.createImage();
	}
	
	/**
	 * Keeps the control's current face name, taken from the first FontData, and changes only the
	 * point size and style; the new font is disposed with the control.
	 */
	public static void setFontStyle( Control control, int size, int style )
	{
		final Font font = new Font( control.getFont().getDevice(), control.getFont().getFontData()[0].getName(), size, style );
		control.setFont( font );
		control.addListener( SWT.Dispose, event -> font.dispose() );
	}
	
	public static double getSpinnerValue( Spinner spinner )
	{
		// The selection scaled back by the digits, the inverse of setValueForSpinner.
		return spinner.getSelection() / Math.pow( 10, spinner.getDigits() );
	}
	
	public static void setValueForSpinner( Spinner s, double d )
	{
		// Uses the same scaling as getValueForSpinner: 2.5 on a 1-digit spinner becomes selection
		// 25.
		s.setSelection( getValueForSpinner( d, s.getDigits() ) );
	}
	
	public static < T > T getTableViewerSelection( TableViewer tableViewer,
		Class< T > type )
	{
		T value = null;
		
		if( tableViewer == null )
			return value;
		
		Table table = tableViewer.getTable();
		int selectionIndex = table.getSelectionIndex();
		
		if( selectionIndex != -1 )
		{
			TableItem item = table.getItem( selectionIndex );
			// Returns the element the viewer bound to the row, not the displayed text.
			value = type.cast( item.getData() );
		}
		return value;
	}
	
	/**
	 * Zeigt den Dialog modal inmitten seines parent-Elements an. Der Code wird
	 * erst weiterausgeführt, wenn der Dialog wieder geschlossen wurde.
	 */
	public static void openCenteredModalDialogAndRunEventLoop( final Shell shell )
	{
		openCenteredModalDialog( shell );
		runEventLoop( shell );
	}
	
	/**
	 * Zeigt den Dialog modal inmitten seines parent-Elements an.
	 */
	public static void openCenteredModalDialog( final Shell shell )
	{
		Composite parent = shell.getParent();
		
		// Centers on the outermost ancestor, not the direct parent. The shell must have a parent,
		// and its size must be set before calling.
		while( parent.getParent() != null )
		{
			parent = parent.getParent();
		}
		
		Rectangle parentBounds = parent.getBounds();
		Point size = shell.getSize();
		// Example: a parent at x 100 with width 800 and a 200-wide shell gives x = 100 + (800 -
		// 200) / 2 = 400. A shell larger than the parent is placed left of or above it.
		int x = parentBounds.x + ( parentBounds.width - size.x ) / 2;
		int y = parentBounds.y + ( parentBounds.height - size.y ) / 2;
		shell.setLocation( x, y );
		shell.open();
	}
	
	/**
	 * Runs the event loop for the shell - exits when the shell is closed.
	 */
	public static void runEventLoop(final Shell shell)
	{
	    // Display.getCurrent() is null off the UI thread, so this must run on the UI thread. It
	    // returns only once the shell is disposed.
	    final Display display = Display.getCurrent();

	    while (!shell.isDisposed()) 
	    {
	        if (!display.readAndDispatch()) 
	        {
	            display.sleep();
	        }
	    }
	}
	
	/**
	 * Passt alle Columns einer Tabelle auf ihre Inhalte an.
	 */
	public static void packTable( Table tbl )
	{
		for( TableColumn tc : tbl.getColumns() )
		{
			tc.pack();
		}
	}
	
	/**
	 * setzt für die {@link TableViewerColumn}s des Arrays jeweils den {@link EditingSupport}
	 * mit dem gleichen Index. Überzählige Einträge des längeren Arrays werden ignoriert.
	 * 
	 * @param tableViewerColumns das Array mit den {@link TableViewerColumn}s.
	 * @param editingSupport das Array mit den {@link EditingSupport}s.
	 */
	public static void setColumnEditingSupport( TableViewerColumn[] tableViewerColumns, EditingSupport[] editingSupport )
	{
		for( int i = 0; i < tableViewerColumns.length && i < editingSupport.length; i += 1 )
		{
			tableViewerColumns[ i ].setEditingSupport( editingSupport[ i ] );
		}
	}
	
	/**
	 * setzt einfachheitshalber die Daten einer {@link Collection} als {@link ComboViewer}-Input
	 * und wählt, falls vorhanden, den ersten Eintrag aus.
	 * 
	 * @param comboViewer der {@link ComboViewer}, dessen Input erstellt werden soll.
	 * @param data der Daten-{@link Collection}.
	 */
	public static void setComboViewerInput( ComboViewer comboViewer, Collection< ? > data )
	{
		// data must not be null. select(0) acts on the Combo widget directly.
		comboViewer.setInput( data );
		
		if( !data.isEmpty() )
		{
			comboViewer.getCombo().select( 0 );
		}
	}
	
}
