<?xml version="1.0" encoding="UTF-8"?>
<!-- Datenblatt Zubehör: projectFansMasterdataSupply.xml (supplies with tender texts and images) to XSL-FO.
     The general tender texts come from the side file named in secFileName. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:output method="xml" encoding="UTF-8" indent="no"/>

	<!-- config.xml and the side file lie beside the input XML, so they are loaded relative to that document -->
	<xsl:variable name="config" select="document(/*/@config)/config"/>
	<xsl:variable name="general" select="document(/*/@secFileName)/*/bidInvGeneral"/>

	<xsl:template match="/projectFansMasterdata">
		<fo:root font-family="Helvetica" font-size="10pt">
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="1.5cm">
					<fo:region-body margin-top="3.5cm" margin-bottom="1.2cm"/>
					<fo:region-before extent="3cm"/>
					<fo:region-after extent="1cm"/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:static-content flow-name="xsl-region-before">
					<xsl:call-template name="header"/>
				</fo:static-content>
				<fo:static-content flow-name="xsl-region-after">
					<fo:block font-size="8pt" text-align="end">Datenblatt Zubehör - Seite <fo:page-number/></fo:block>
				</fo:static-content>
				<fo:flow flow-name="xsl-region-body">
					<fo:block font-size="16pt" font-weight="bold" space-after="6pt">Datenblatt Zubehör</fo:block>
					<fo:block font-size="12pt" font-weight="bold" space-after="12pt">Projekt: <xsl:value-of select="project/@name"/></fo:block>
					<xsl:apply-templates select="supplies/supplies"/>
					<fo:block/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="supplies/supplies">
		<fo:block space-before="12pt" keep-with-next="always" font-size="12pt" font-weight="bold">Pos. <xsl:value-of select="@lvs"/>&#160; <xsl:value-of select="@name"/></fo:block>
		<fo:table table-layout="fixed" width="100%" space-before="6pt" space-after="6pt">
			<fo:table-column column-width="6cm"/>
			<fo:table-column column-width="12cm"/>
			<fo:table-body>
				<xsl:call-template name="row"><xsl:with-param name="k" select="'Artikelnummer'"/><xsl:with-param name="v" select="@articleNumber"/></xsl:call-template>
				<xsl:call-template name="row"><xsl:with-param name="k" select="'Beschreibung'"/><xsl:with-param name="v" select="@description"/></xsl:call-template>
			</fo:table-body>
		</fo:table>
		<xsl:apply-templates select="*[starts-with(local-name(), 'image')]"/>
		<fo:block font-weight="bold" space-before="6pt">Allgemeiner Ausschreibungstext (Pos. <xsl:value-of select="@lvs-bidInv"/>)</fo:block>
		<xsl:apply-templates select="$general[@id = current()/@id]/section"/>
		<fo:block font-weight="bold" space-before="6pt">Spezieller Ausschreibungstext</fo:block>
		<xsl:apply-templates select="bidInv/section"/>
	</xsl:template>

	<xsl:template name="row">
		<xsl:param name="k"/>
		<xsl:param name="v"/>
		<fo:table-row>
			<fo:table-cell><fo:block><xsl:value-of select="$k"/></fo:block></fo:table-cell>
			<fo:table-cell><fo:block><xsl:value-of select="$v"/></fo:block></fo:table-cell>
		</fo:table-row>
	</xsl:template>

	<!-- images are plain file paths -->
	<xsl:template match="*[starts-with(local-name(), 'image')]">
		<xsl:variable name="uri">
			<xsl:choose>
				<xsl:when test="starts-with(., '/')"><xsl:value-of select="concat('file:', .)"/></xsl:when>
				<xsl:otherwise><xsl:value-of select="concat('file:///', translate(., '\', '/'))"/></xsl:otherwise>
			</xsl:choose>
		</xsl:variable>
		<fo:block space-before="6pt"><fo:external-graphic src="url('{$uri}')" content-height="scale-to-fit" height="5cm" content-width="scale-to-fit" width="8cm"/></fo:block>
	</xsl:template>

	<!-- shared text markup: section/paragraph/(text|empty-text) -->
	<xsl:template match="section">
		<fo:block space-after="6pt"><xsl:apply-templates select="paragraph/*"/></fo:block>
	</xsl:template>

	<xsl:template match="empty-text">
		<fo:block font-size="{@fontSize}" text-align="{@alignment}">&#160;</fo:block>
	</xsl:template>

	<xsl:template match="text">
		<fo:block text-align="{@alignment}" linefeed-treatment="preserve">
			<xsl:call-template name="columns"><xsl:with-param name="s" select="."/></xsl:call-template>
		</fo:block>
	</xsl:template>

	<!-- a tab in a text was written as a pilcrow: each one becomes a gap -->
	<xsl:template name="columns">
		<xsl:param name="s"/>
		<xsl:choose>
			<xsl:when test="contains($s, '¶')">
				<xsl:value-of select="substring-before($s, '¶')"/>
				<fo:leader leader-pattern="space" leader-length="1.5cm"/>
				<xsl:call-template name="columns"><xsl:with-param name="s" select="substring-after($s, '¶')"/></xsl:call-template>
			</xsl:when>
			<xsl:otherwise><xsl:value-of select="$s"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

	<!-- logo and the project's client from config.xml -->
	<xsl:template name="header">
		<fo:table table-layout="fixed" width="100%" font-size="8pt">
			<fo:table-column column-width="50%"/>
			<fo:table-column column-width="50%"/>
			<fo:table-body>
				<fo:table-row>
					<fo:table-cell>
						<fo:block><fo:external-graphic src="url('{$config/@logo}')" content-height="scale-to-fit" height="2cm" content-width="scale-to-fit" width="6cm"/></fo:block>
					</fo:table-cell>
					<fo:table-cell text-align="end">
						<fo:block><xsl:value-of select="$config/@companyName"/>&#160;<xsl:value-of select="$config/@companyName2"/></fo:block>
						<fo:block><xsl:value-of select="$config/@form"/>&#160;<xsl:value-of select="$config/@title"/>&#160;<xsl:value-of select="$config/@firstName"/>&#160;<xsl:value-of select="$config/@lastName"/></fo:block>
						<fo:block><xsl:value-of select="$config/@street"/></fo:block>
						<fo:block><xsl:value-of select="$config/@plz"/>&#160;<xsl:value-of select="$config/@city"/>&#160;<xsl:value-of select="$config/@country"/></fo:block>
						<fo:block>Tel. <xsl:value-of select="$config/@phone"/>&#160; Fax <xsl:value-of select="$config/@fax"/></fo:block>
						<fo:block><xsl:value-of select="$config/@eMail"/></fo:block>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>
</xsl:stylesheet>
