<?xml version="1.0" encoding="UTF-8"?>
<!-- Datenblatt Zubehör (RTF): as DataSheetSupplies.xsl, but a text keeps its pilcrow column
     separators, which an RTF post-processing turns into tabs. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:import href="DataSheetSupplies.xsl"/>

	<xsl:template match="text">
		<fo:block text-align="{@alignment}" linefeed-treatment="preserve"><xsl:value-of select="."/></fo:block>
	</xsl:template>
</xsl:stylesheet>
