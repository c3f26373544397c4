<?xml version="1.0" encoding="UTF-8"?>
<!-- Projektausschreibung (PDF): bidInvs.xml (preface, tender text groups with their positions) to XSL-FO. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:output method="xml" encoding="UTF-8" indent="no"/>
	<xsl:decimal-format name="de" decimal-separator="," grouping-separator="."/>

	<!-- config.xml lies beside the input XML, so it is loaded relative to that document -->
	<xsl:variable name="config" select="document(/*/@config)/config"/>

	<xsl:template match="/bidInvRoot">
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
					<fo:block font-size="8pt" text-align="end">Projektausschreibung - Seite <fo:page-number/></fo:block>
				</fo:static-content>
				<fo:flow flow-name="xsl-region-body">
					<fo:block font-size="16pt" font-weight="bold" space-after="6pt">Projektausschreibung</fo:block>
					<fo:block font-size="12pt" font-weight="bold" space-after="12pt">Projekt: <xsl:value-of select="@name"/></fo:block>
					<fo:block font-weight="bold" keep-with-next="always">Pos. <xsl:value-of select="preface/@lvs"/>&#160; Vorbemerkungen</fo:block>
					<xsl:apply-templates select="preface/section"/>
					<!-- the groups come in map order; position is their intended order -->
					<xsl:apply-templates select="bidInvGeneral">
						<xsl:sort select="@position" data-type="number"/>
					</xsl:apply-templates>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="bidInvGeneral">
		<fo:block font-weight="bold" space-before="12pt" keep-with-next="always">Pos. <xsl:value-of select="textGeneral/@lvs"/></fo:block>
		<xsl:apply-templates select="textGeneral/section"/>
		<fo:table table-layout="fixed" width="100%">
			<fo:table-column column-width="3.5cm"/>
			<fo:table-column column-width="11cm"/>
			<fo:table-column column-width="3.5cm"/>
			<fo:table-body>
				<xsl:apply-templates select="bidInvs">
					<xsl:sort select="@lvsort1" data-type="number"/>
					<xsl:sort select="@lvsort2" data-type="number"/>
				</xsl:apply-templates>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<xsl:template match="bidInvs">
		<fo:table-row keep-together.within-page="always">
			<fo:table-cell padding-top="4pt"><fo:block><xsl:value-of select="@lvs"/></fo:block></fo:table-cell>
			<fo:table-cell padding-top="4pt">
				<xsl:if test="@diameter != 0"><fo:block>Nennweite: DN <xsl:value-of select="@diameter"/><xsl:if test="@diameter2">/<xsl:value-of select="@diameter2"/></xsl:if></fo:block></xsl:if>
				<xsl:if test="@power"><fo:block>Heizleistung: <xsl:value-of select="format-number(@power, '#.##0', 'de')"/> W</fo:block></xsl:if>
				<xsl:apply-templates select="section"/>
			</fo:table-cell>
			<fo:table-cell padding-top="4pt" text-align="end">
				<fo:block><xsl:value-of select="format-number(@count, '#.##0,##', 'de')"/>&#160;<xsl:choose><xsl:when test="@type = 'tube'">m</xsl:when><xsl:otherwise>Stk.</xsl:otherwise></xsl:choose></fo:block>
			</fo:table-cell>
		</fo:table-row>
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
