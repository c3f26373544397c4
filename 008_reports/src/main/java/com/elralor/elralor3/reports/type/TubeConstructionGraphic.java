/*
 * Produces one PNG per strand. prepare lays out each strand in a VirtualGEF and renders an SWT
 * Image, keyed by strand name. build writes each image to the output folder and disposes it. The
 * images map exists only after prepare, so build must follow it. close has no temporary files to
 * remove.
 */
package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.graphicaleditor.util.ReportRenderer;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.reports.ReportException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;

public class TubeConstructionGraphic extends Report {
	
	@Inject
	private final ProjectFanDAO projectFanDAO = null;
	private Map<String, Image> images;
	
	@Override
	public String getName() {
		return "Strang\u00fcbersicht grafisch";
	}

	@Override
	public void close() {
		// Nothing to delete.
	}

	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands) {
		// Sized to the strand count; an empty strand map yields no images and no files.
		images = new HashMap<>(strands.size()); // created in prepare(), written in build().
		for (Map.Entry<String,Strand> entry : strands.entrySet()) {
			String strandName = entry.getKey();
			Strand strand = entry.getValue();
			images.put(strandName, makeImage(project, strand, projectName, strandName));
		}
	}

	@Override
	public void build() throws ReportException {
		for (Map.Entry<String, Image> entry : images.entrySet()) {
			String name = entry.getKey();
			Image image = entry.getValue();
			// For strand "A" this gives "Strangübersicht grafisch A.png" under outputFolder.
			Path pngFile = Paths.get(getName() + " " + name + ".png");
			tryWriteImageOfStrand(image, pngFile);
		}
	}
	
	/**
	 * The image is disposed in finally, so its SWT resources are released even when writing fails.
	 */
	private void tryWriteImageOfStrand(Image image, Path pngFile) {
		Path path = outputFolder.resolve(pngFile); // resolve returns "pngFile" if absolute
		try (OutputStream outStream = Files.newOutputStream(path)) {
			ImageLoader loader = new ImageLoader();
			// The saved PNG contains a single frame.
			loader.data= new ImageData[1];
			loader.data[0] = image.getImageData();
			loader.save(outStream, SWT.IMAGE_PNG);
		} catch (IOException ex) {
			throw new ReportException(ex);
		} finally {
			if (image != null)
				image.dispose();
		}
	}

	private Image makeImage(Project project, Strand strand, String projectName, String strandName) {
		// Layout runs before rendering so the edit part is positioned, and the VirtualGEF is
		// closed once the image is returned.
		try (VirtualGEF vgef = new VirtualGEF(strand, project, projectFanDAO)) {
			vgef.layout();
			return ReportRenderer.render(projectName, strandName, vgef.getStrandEditPart());
		}
	}
}
