<?xml version="1.0" encoding="UTF-8"?>
<!-- Strangübersicht tabellarisch: tubeConstructionOverview.xml (strand, floor, category, element) to XSL-FO. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:output method="xml" encoding="UTF-8" indent="no"/>
	<xsl:decimal-format name="de" decimal-separator="," grouping-separator="."/>

	<!-- config.xml lies beside the input XML, so it is loaded relative to that document -->
	<xsl:variable name="config" select="document(/*/@config)/config"/>

	<xsl:template match="/tubeConstructionOverview">
		<fo:root font-family="Helvetica" font-size="9pt">
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4q" page-height="21cm" page-width="29.7cm" margin="1.5cm">
					<fo:region-body margin-top="3.5cm" margin-bottom="1.2cm"/>
					<fo:region-before extent="3cm"/>
					<fo:region-after extent="1cm"/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4q">
				<fo:static-content flow-name="xsl-region-before">
					<xsl:call-template name="header"/>
				</fo:static-content>
				<fo:static-content flow-name="xsl-region-after">
					<fo:block font-size="8pt" text-align="end">Strangübersicht tabellarisch - Seite <fo:page-number/></fo:block>
				</fo:static-content>
				<fo:flow flow-name="xsl-region-body">
					<fo:block font-size="16pt" font-weight="bold" space-after="6pt">Strangübersicht tabellarisch</fo:block>
					<fo:block font-size="12pt" font-weight="bold" space-after="12pt">Projekt: <xsl:value-of select="@name"/></fo:block>
					<xsl:apply-templates select="tubeConstruction"/>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="tubeConstruction">
		<fo:block font-size="12pt" font-weight="bold" space-before="12pt" space-after="6pt" keep-with-next="always">Strang: <xsl:value-of select="@name"/></fo:block>
		<fo:table table-layout="fixed" width="100%" border="0.5pt solid black">
			<fo:table-column column-width="1.5cm"/>
			<fo:table-column column-width="7cm"/>
			<fo:table-column column-width="2.5cm"/>
			<fo:table-column column-width="2cm"/>
			<fo:table-column column-width="2.6cm"/>
			<fo:table-column column-width="2.4cm"/>
			<fo:table-column column-width="2.4cm"/>
			<fo:table-column column-width="2.6cm"/>
			<fo:table-column column-width="2.7cm"/>
			<fo:table-header font-weight="bold">
				<fo:table-row background-color="#DDDDDD">
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Nr.'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Bauteil'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Ø innen [mm]'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Länge [m]'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Volumenstrom [m³/h]'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Geschw. [m/s]'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Druckverlust [Pa]'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Abzweig Ø innen [mm]'"/></xsl:call-template>
					<xsl:call-template name="cell"><xsl:with-param name="v" select="'Abzweig Druckverlust [Pa]'"/></xsl:call-template>
				</fo:table-row>
			</fo:table-header>
			<fo:table-body>
				<xsl:apply-templates select="floor"/>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<!-- the categories come in map order, so they are put in a fixed order here -->
	<xsl:template match="floor">
		<fo:table-row background-color="#EEEEEE" keep-with-next="always">
			<fo:table-cell number-columns-spanned="9" padding="2pt" border="0.5pt solid black">
				<fo:block font-weight="bold"><xsl:value-of select="@nr"/>&#160;<xsl:value-of select="@comment"/></fo:block>
			</fo:table-cell>
		</fo:table-row>
		<xsl:apply-templates select="fans/fan"/>
		<xsl:apply-templates select="tPieces/tPiece"/>
		<xsl:apply-templates select="tubes/tube"/>
		<xsl:apply-templates select="installationParts/installationPart"/>
	</xsl:template>

	<xsl:template match="fan|tPiece|tube|installationPart">
		<fo:table-row>
			<xsl:call-template name="cell"><xsl:with-param name="v" select="@nr"/></xsl:call-template>
			<xsl:call-template name="cell"><xsl:with-param name="v" select="@name"/></xsl:call-template>
			<xsl:call-template name="cell"><xsl:with-param name="v" select="@innerDiameter"/></xsl:call-template>
			<xsl:call-template name="num"><xsl:with-param name="v" select="@length"/></xsl:call-template>
			<xsl:call-template name="num"><xsl:with-param name="v" select="@airFlow"/></xsl:call-template>
			<xsl:call-template name="num"><xsl:with-param name="v" select="@flowSpeed"/></xsl:call-template>
			<xsl:call-template name="num"><xsl:with-param name="v" select="@pressureLoss"/></xsl:call-template>
			<xsl:call-template name="cell"><xsl:with-param name="v" select="@branchInnerDiameter"/></xsl:call-template>
			<xsl:call-template name="num"><xsl:with-param name="v" select="@branchPressureLoss"/></xsl:call-template>
		</fo:table-row>
	</xsl:template>

	<xsl:template name="cell">
		<xsl:param name="v"/>
		<fo:table-cell padding="2pt" border="0.5pt solid black">
			<fo:block><xsl:value-of select="$v"/></fo:block>
		</fo:table-cell>
	</xsl:template>

	<!-- numbers come as Java doubles ("1.25", "1.0E-4"); XPath 1.0 reads no exponent, so tiny values show as 0 -->
	<xsl:template name="num">
		<xsl:param name="v"/>
		<fo:table-cell padding="2pt" border="0.5pt solid black" text-align="end">
			<fo:block>
				<xsl:choose>
					<xsl:when test="not($v)"/>
					<xsl:when test="contains($v, 'E-')">0,00</xsl:when>
					<xsl:when test="string(number($v)) = 'NaN'"><xsl:value-of select="$v"/></xsl:when>
					<xsl:otherwise><xsl:value-of select="format-number($v, '#.##0,00', 'de')"/></xsl:otherwise>
				</xsl:choose>
			</fo:block>
		</fo:table-cell>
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
