/*
 * Edits the report settings: the logo image and the preface text. createDialogArea lays out a
 * vertical sash, with a logo preview and Replace/Save buttons above a preface text field. It then
 * calls initialize, which loads the logo bytes, the logo image and the preface from the DAO and
 * attaches the listeners. Three fields carry state between the handlers: imageBytes holds the raw
 * logo file for saving, image holds the full-size logo that the preview is scaled from, and text
 * mirrors the text field. okPressed hands both values to the DAO and saves persistence; close
 * disposes the images.
 */
package com.elralor.elralor3.reports.ui;

import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.masterdata.model.interfaces.ReportSettingsDAO;
import com.elralor.elralor3.model.util.ExceptionUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Inject;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialogfenster 'Berichteinstellungen'.
 */
@Creatable
public class ReportSettingsDialog extends Dialog {

    private final PersistenceLayer persistence;

    private final ReportSettingsDAO reportSettingsDAO;

    /**
     * Logo.
     */
    private Image image;

    /**
     * Vorworttext.
     */
    private String text;

    /**
     * Logo als Bytes kopiert.
     */
    private byte[] imageBytes;

    /**
     * Vorworttext bearbeiten.
     */
    private Text prefaceText;

    /**
     * Logovorschau.
     */
    private Label logoLabel;

    /**
     * Ersetzen des Logos.
     */
    private Button logoReplaceButton;

    /**
     * Logo speichern unter.
     */
    private Button logoSaveButton;

    /**
     * Leaves the DAO and persistence null; only the injected constructor supplies them.
     */
    ReportSettingsDialog(final Shell parentShell) {
        super(parentShell);
        // The shell is resizable and maximisable, and it blocks input to its parent window while
        // open.
        setShellStyle(SWT.MAX | SWT.RESIZE | SWT.PRIMARY_MODAL);
        this.reportSettingsDAO = null;
        this.persistence = null;
    }

    @Inject
    public ReportSettingsDialog(final IShellProvider shellProvider,
            final ReportSettingsDAO reportSettingsDAO,
            final PersistenceLayer persistence) {
        super(shellProvider);
        this.persistence = persistence;
        setShellStyle(SWT.MAX | SWT.RESIZE | SWT.PRIMARY_MODAL);
        this.reportSettingsDAO = reportSettingsDAO;
    }

    @Override
    protected void configureShell(final Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Berichteinstellungen");
    }

    @Override
    protected Control createDialogArea(final Composite parent) {
        final Composite container = (Composite) super.createDialogArea(parent);
        final FillLayout containerLayout = new FillLayout(SWT.HORIZONTAL);
        containerLayout.marginWidth = 5;
        containerLayout.marginHeight = 5;
        container.setLayout(containerLayout);

        // Vertical sash: the logo group sits above the preface group.
        final SashForm sash = new SashForm(container, SWT.VERTICAL);

        final Group grpLogo = new Group(sash, SWT.NONE);
        grpLogo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        grpLogo.setText("Logo");
        grpLogo.setLayout(new GridLayout(2, false));

        logoLabel = new Label(grpLogo, SWT.BORDER | SWT.SHADOW_IN);
        logoLabel.setBackground(ColorConstants.white);
        logoLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        // Stacks the two buttons vertically at the top of the right-hand column, without letting
        // them grow.
        final Composite composite = new Composite(grpLogo, SWT.NONE);
        composite.setLayout(new FillLayout(SWT.VERTICAL));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 1, 1));

        logoReplaceButton = new Button(composite, SWT.NONE);
        // The ampersand marks the keyboard mnemonic letter.
        logoReplaceButton.setText("&Ersetzen...");

        logoSaveButton = new Button(composite, SWT.NONE);
        logoSaveButton.setText("&Speichern...");

        final Group grpAusschreibungstextVorwort = new Group(sash, SWT.NONE);
        grpAusschreibungstextVorwort.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        grpAusschreibungstextVorwort.setText("Ausschreibungstext Vorwort");
        grpAusschreibungstextVorwort.setLayout(new GridLayout(1, false));

        prefaceText = new Text(grpAusschreibungstextVorwort, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
        prefaceText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        // The logo area gets 2/5 of the sash height and the preface 3/5.
        sash.setWeights(new int[] { 2, 3 });

        // Must run after all widgets are created, because it sets their content and attaches
        // listeners to them.
        initialize();

        return container;
    }

    /**
     * Initialisiert die UI-Elemente und Listener.
     */
    private void initialize() {
        // All three loads share one try block. An IOException leaves the later fields at their
        // previous values and is reported in a message.
        try {
            imageBytes = reportSettingsDAO.loadLogoBytes();
            image = reportSettingsDAO.loadLogo();
            text = reportSettingsDAO.loadPreface();
        } catch (final IOException e) {
            ExceptionUtils.showDialog("beim Laden der Berichteinstellungen", e);
        }

        prefaceText.setText(text);
        // The listener is attached after the initial setText. After that, every edit copies the
        // widget text into text, which okPressed saves.
        prefaceText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(final ModifyEvent e) {
                text = ((Text) e.widget).getText();
            }
        });

        // Each resize of the preview label, including the first layout pass, rescales the logo to
        // the new size.
        logoLabel.addControlListener(new ControlListener() {
            @Override
            public void controlMoved(final ControlEvent e) {
                // Keine Aktion.
            }

            @Override
            public void controlResized(final ControlEvent e) {
                reloadImage();
            }
        });

        logoReplaceButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                final FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
                dialog.setFilterExtensions(new String[] { "*.gif" });
                final Path path = getPathFromDialog(dialog);
                // A cancelled dialog or a path that does not exist leaves the current logo
                // unchanged.
                if (path == null || !Files.exists(path)) {
                    return;
                }
                try {
                    // The file is decoded before any field changes. If it cannot be read or
                    // decoded, the previous bytes and image stay in place and a message is shown.
                    final byte[] bytes = Files.readAllBytes(path);
                    final Image image = new Image(Display.getCurrent(), new ByteArrayInputStream(bytes));
                    imageBytes = bytes;
                    ReportSettingsDialog.this.image = image;
                    reloadImage();
                } catch (final Exception e) {
                    ExceptionUtils.showDialog("beim Laden des Logos", e);
                }
            }

            @Override
            public void widgetDefaultSelected(final SelectionEvent event) {
                // Keine Aktion.
            }
        });

        logoSaveButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                final FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
                dialog.setFilterExtensions(new String[] { "*.gif" });
                final Path path = getPathFromDialog(dialog);
                if (path == null) {
                    return;
                }
                try {
                    // Writes the stored bytes unchanged, so the file gets exactly the content that
                    // was loaded or last chosen.
                    Files.write(path, imageBytes);
                } catch (final IOException e) {
                    ExceptionUtils.showDialog("beim Speichern des Logos", e);
                }
            }

            @Override
            public void widgetDefaultSelected(final SelectionEvent event) {
                // Keine Aktion.
            }
        });
    }

    /**
     * Disposes the previous scaled preview, then fits the logo into the label while keeping its
     * aspect ratio, using the smaller scale factor. Example: a 300x200 label and a 600x200 image
     * give factors 0.5 and 1.0, so the preview is 300x100.
     */
    private void reloadImage() {
        final Image oldImage = logoLabel.getImage();
        logoLabel.setImage(null);
        if (oldImage != null) {
            oldImage.dispose();
        }
        final Point size = logoLabel.getSize();
        final ImageData data = image.getImageData();
        final double scaleFactorX = (double) size.x / (double) data.width;
        final double scaleFactorY = (double) size.y / (double) data.height;
        final double scaleFactor = Math.min(scaleFactorX, scaleFactorY);
        final int sx = (int) (data.width * scaleFactor);
        final int sy = (int) (data.height * scaleFactor);
        logoLabel.setImage(resizeImage(image, sx, sy));
    }

    /**
     * Creates a new Image each call; the caller owns it. reloadImage disposes it on the next call,
     * and close disposes the last one.
     */
    private static Image resizeImage(final Image img, final int x, final int y) {
        return new Image(Display.getCurrent(), img.getImageData().scaledTo(x, y));
    }

    protected void createButtonsForButtonBar(final Composite parent) {
        // OK is the default button.
        final Button button = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        button.setText("&OK");
        final Button btnabbrechen = createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL,
                false);
        btnabbrechen.setText("&Abbrechen");
    }

    @Override
    protected void okPressed() {
        try {
            // Logo and preface are handed to the DAO first, then persistence.save() stores them.
            // An IOException is reported in a message, and the dialog stays open.
            reportSettingsDAO.saveLogo(new ByteArrayInputStream(imageBytes));
            reportSettingsDAO.savePreface(text);
            persistence.save();
        } catch (IOException e) {
            ExceptionUtils.showDialog("beim Speichern der Berichteinstellungen", e);
            return;
        }
        // Reached only when saving succeeded; this closes the dialog with the OK return code.
        super.okPressed();
    }

    @Override
    protected void cancelPressed() {
        // Nothing is written on cancel, so edits held in the fields are discarded.
        super.cancelPressed();
    }

    private static Path getPathFromDialog(final FileDialog dialog) {
        // open returns null when the user cancels the file dialog.
        final String file = dialog.open();
        if (file == null) {
            return null;
        }
        return Paths.get(file);
    }

    @Override
    public boolean close() {
        // Disposes the scaled preview and the full-size logo and clears the logo bytes before the
        // shell closes.
        if (logoLabel.getImage() != null) {
            logoLabel.getImage().dispose();
            logoLabel.setImage(null);
        }
        if (image != null) {
            image.dispose();
            image = null;
        }
        if (imageBytes != null) {
            imageBytes = null;
        }
        return super.close();
    }

    @Override
    protected Point getInitialSize() {
        // Initial window size in pixels: 800 wide, 480 high.
        return new Point(800, 480);
    }
}
