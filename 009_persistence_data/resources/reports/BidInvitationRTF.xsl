<?xml version="1.0" encoding="UTF-8"?>
<!-- Projektausschreibung (RTF): as BidInvitation.xsl, but a text keeps its pilcrow column separators,
     which the report turns into RTF tabs after rendering. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:import href="BidInvitation.xsl"/>

	<xsl:template match="text">
		<fo:block text-align="{@alignment}" linefeed-treatment="preserve"><xsl:value-of select="."/></fo:block>
	</xsl:template>
</xsl:stylesheet>
